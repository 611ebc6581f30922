/*
 * Provides inherited CRUD for CoreUserAttr keyed by String id, with no custom queries.
 */
package member.model.repository.core;

import member.model.core.CoreUserAttr;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserAttrRepos extends JpaRepository<CoreUserAttr, String> {

}

/*
 * Offers only inherited CRUD for CoreUserLoginHis records, keyed by String id.
 */
package member.model.repository.core;

import member.model.core.CoreUserLoginHis;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserLoginhisRepos extends JpaRepository<CoreUserLoginHis, String> {

}

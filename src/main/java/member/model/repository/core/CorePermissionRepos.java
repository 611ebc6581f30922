/*
 * Gives CorePermission the inherited CRUD operations and Specification-based criteria queries, and
 * declares no queries of its own.
 */
package member.model.repository.core;

import member.model.core.CorePermission;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface CorePermissionRepos extends JpaRepository<CorePermission, String>, JpaSpecificationExecutor<CorePermission> {

}

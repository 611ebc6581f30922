/*
 * Exposes only inherited CRUD and Specification criteria queries for CoreRole, keyed by String
 * ids.
 */
package member.model.repository.core;

import member.model.core.CoreRole;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface CoreRoleRepos extends JpaRepository<CoreRole, String>, JpaSpecificationExecutor<CoreRole>  {

}

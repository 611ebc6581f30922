/*
 * A further repository over CoreUserExt that offers only the inherited CRUD operations.
 */
package member.model.repository.core;

import member.model.core.CoreUserExt;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserExtRepos extends JpaRepository<CoreUserExt, String> {

}

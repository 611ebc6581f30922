/*
 * A plain CRUD repository over CoreUserSocial, the same entity queried by CoreUserSocialRepos.
 */
package member.model.repository.core;

import member.model.core.CoreUserSocial;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserSocialRepos extends JpaRepository<CoreUserSocial, String> {

}

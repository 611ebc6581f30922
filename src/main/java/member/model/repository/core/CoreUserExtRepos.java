/*
 * Loads the CoreUserExt record that belongs to a given core user id, alongside the inherited CRUD
 * methods.
 */
package member.model.repository.core;

import member.model.core.CoreUserExt;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CoreUserExtRepos extends JpaRepository<CoreUserExt, String> {

	public CoreUserExt findByCoreUserId(String id);

}

/*
 * Spring Data repository providing CRUD for MemberMenuPermission entities keyed by String id.
 */
package member.model.repository.menu;

import member.model.menu.MemberMenuPermission;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMenuPermissionRepos extends JpaRepository<MemberMenuPermission,String> {
}

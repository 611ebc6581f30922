/*
 * Repository reading MemberManageMenu rows by permissionId, either in unspecified order or
 * ascending by showIndex, which is Spring Data's default direction.
 */
package member.model.repository.menu;

import java.util.List;

import member.model.menu.MemberManageMenu;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberPermissionMenuRepos extends JpaRepository<MemberManageMenu,String> {
    List<MemberManageMenu> findByPermissionId(String permissionId);

    List<MemberManageMenu> findByPermissionIdOrderByShowIndex(String permissionId);
}

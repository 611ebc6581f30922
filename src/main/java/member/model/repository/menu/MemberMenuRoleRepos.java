/*
 * Repository for MemberMenuRole, where findByRoleCode returns null when none matches and throws
 * when several rows match.
 */
package member.model.repository.menu;

import member.model.menu.MemberMenuRole;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMenuRoleRepos extends JpaRepository<MemberMenuRole,String> {
    MemberMenuRole findByRoleCode(String roleCode);
}

/*
 * Repository for member-to-role links, with one finder listing a member's links and the other
 * fetching the single link for a member and role.
 */
package member.model.repository.menu;

import java.util.List;

import member.model.menu.MemberMenuRoleUser;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMenuRoleUserRepos extends JpaRepository<MemberMenuRoleUser,String> {
    List<MemberMenuRoleUser>findByMemberId(String memberId);

    MemberMenuRoleUser findByMemberIdAndRoleId(String memberId, String roleId);
}

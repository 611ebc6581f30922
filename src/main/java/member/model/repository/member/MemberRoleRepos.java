/*
 * Spring Data repository giving CRUD and paging for MemberRole entities keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberRole;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberRoleRepos extends JpaRepository<MemberRole, String> {
}

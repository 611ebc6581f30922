/*
 * Spring Data repository giving CRUD and paging for MemberGroup entities keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberGroup;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberGroupRepos extends JpaRepository<MemberGroup, String> {
}

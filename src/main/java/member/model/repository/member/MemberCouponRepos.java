/*
 * Spring Data repository giving CRUD and paging for MemberContacts entities keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberContacts;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberCouponRepos extends JpaRepository<MemberContacts, String> {

}

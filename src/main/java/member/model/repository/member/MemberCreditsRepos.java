/*
 * Spring Data repository giving CRUD and paging for MemberCredits rows keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberCredits;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberCreditsRepos extends JpaRepository<MemberCredits, String> {

}

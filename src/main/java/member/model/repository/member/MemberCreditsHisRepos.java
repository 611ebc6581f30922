/*
 * Spring Data repository giving CRUD and paging for MemberCreditsHis records keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberCreditsHis;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberCreditsHisRepos extends JpaRepository<MemberCreditsHis, String> {

}

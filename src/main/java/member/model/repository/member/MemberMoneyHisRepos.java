/*
 * Spring Data repository giving CRUD and paging for MemberMoneyHis records keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberMoneyHis;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMoneyHisRepos extends JpaRepository<MemberMoneyHis, String> {

}

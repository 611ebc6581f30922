/*
 * Spring Data repository giving CRUD and paging for MemberMoney rows keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberMoney;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMoneyRepos extends JpaRepository<MemberMoney, String> {

}

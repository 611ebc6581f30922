/*
 * Spring Data repository giving CRUD and paging for MemberPerms entities keyed by String ids.
 */
package member.model.repository.member;

import member.model.shop.MemberPerms;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberPermsRepos extends JpaRepository<MemberPerms, String>{
	
}

/*
 * Lists member menu entries whose isDelete flag equals the given value.
 */
package member.model.repository.member;

import java.util.List;

import member.model.shop.MemberMenu;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMenuRepos extends JpaRepository<MemberMenu, String>{
	List<MemberMenu> findByIsDelete(boolean isDelete);

}

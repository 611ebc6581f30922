/*
 * Stores member favorites, finds them by member, type and targetId, and can delete all favorites
 * of one member in bulk.
 */
package member.model.repository.member;

import java.util.List;

import member.model.shop.Member;
import member.model.shop.MemberFavorite;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberFavoriteRepos extends JpaRepository<MemberFavorite, String> {

	MemberFavorite findById(String id);
	
	MemberFavorite findByMemberAndTypeAndTargetId(Member member, String type, String targetId);

	List<MemberFavorite> findByMember(Member member);

	/**
	 * Derived delete that returns the number of rows removed; it must run inside a transaction.
	 */
	int deleteByMember(Member member);
	
	List<MemberFavorite> findByMemberIdAndTargetIdAndIsDelete(String memberId,String productId, Boolean isDelete);
}

/*
 * Reads and removes member view-history rows, keyed by member entity or member id and by target
 * id, and includes one query that returns the member itself.
 */
package member.model.repository.member;

import java.util.List;

import member.model.shop.Member;
import member.model.shop.MemberViewHis;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface MemberViewHisRepos extends JpaRepository<MemberViewHis, String> {

	/**
	 * Returns the member with that id, not a history row.
	 */
	@Query("select m from Member m where m.id = ?1")
	public Member findById(String memberId);

	public void deleteById(String viewHisId);

	/**
	 * member_id resolves the nested path member.id; results run oldest first.
	 */
	List<MemberViewHis> findByMember_idOrderByDateCreatedAsc(String memberId);

	MemberViewHis findByMemberAndTargetId(Member member,String targetId);

	List<MemberViewHis> findByMemberOrderByDateCreatedDesc(Member member);

	List<MemberViewHis> findByMember_id(String memberId);

	/**
	 * Words between find and By are ignored, so this filters by member alone.
	 */
	List<MemberViewHis> findAllViewHisByMember(Member member);

	/**
	 * Because the method returns a List with a Pageable, Spring Data applies the page's offset and
	 * size without running a count query.
	 */
	List<MemberViewHis> findByMemberAndTypeAndIsDeleteOrderByDateCreatedDesc(Member member,String type,boolean isDelete, Pageable pageable);
}

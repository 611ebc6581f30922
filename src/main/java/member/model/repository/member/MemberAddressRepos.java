/*
 * Persists member shipping addresses keyed by String ids and answers lookups by member, id,
 * username and address number. Most lookups also match the isDelete flag, so logically removed
 * addresses can be included or left out, and JpaSpecificationExecutor adds criteria-based queries.
 */
package member.model.repository.member;

import java.util.List;

import member.model.shop.Member;
import member.model.shop.MemberAddress;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * 收货地址信息
 */
public interface MemberAddressRepos
		extends JpaRepository<MemberAddress, String>, JpaSpecificationExecutor<MemberAddress> {

	List<MemberAddress> findByMemberId(String memberId);

	/**
	 * Results are sorted by lastUpdated, newest first.
	 */
	List<MemberAddress> findByMemberIdAndIsDeleteOrderByLastUpdatedDesc(String memberId, Boolean isDelete);

	List<MemberAddress> findByMemberIdAndIsDelete(String memberId, Boolean isDelete);

	MemberAddress findById(String id);

	/**
	 * 查找会员的默认地址（不区分是否已逻辑删除）
	 * @param member
	 * @param isDefault
	 * @return
	 */
	MemberAddress findByMemberAndIsDefault(Member member, boolean isDefault);

	/**
	 * Single result: this returns null when nothing matches and throws if several rows match, so
	 * each member may keep at most one default address per isDelete value.
	 */
	MemberAddress findByMemberIdAndIsDefaultAndIsDelete(String memberId, boolean isDefault, boolean isDelete);

	List<MemberAddress> findByUsername(String username);
	
	MemberAddress findByIdAndIsDelete(String id, boolean isDelete);
	
	MemberAddress findByIdAndMemberIdAndIsDelete(String id, String memberId, boolean isDelete);
	
	List<MemberAddress> findByIdIn(List<String> ids);
	
	/**
	 * Pageable may sit between the other arguments; memberId and isDelete are bound in declaration
	 * order around it.
	 */
	Page<MemberAddress> findByMemberIdAndIsDelete(String memberId, Pageable pageable, boolean isDelete);
	
	MemberAddress findByAddressNoAndMemberIdAndIsDelete(String addressNo, String memberId, boolean isDelete);

}

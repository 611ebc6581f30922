/*
 * Loads members and reads single fields from them, reaching through the linked coreUser for user
 * id, username, email and organization. Derived methods cover lookups by id, real name and user.
 * The @Query methods return scalar columns such as realName, id, coreUser.id or organizationId
 * instead of whole entities. Single-value methods return null when nothing matches and throw when
 * several rows do.
 */
package member.model.repository.member;

import java.util.List;

import member.model.core.CoreUser;
import member.model.shop.Member;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface MemberRepos extends JpaRepository<Member, String>, JpaSpecificationExecutor<Member> {
	Member findByCoreUser(CoreUser coreUser);

	Member findById(String id);

	@Query("select t from Member t where  t.coreUser.id = ?1")
	List<Member> findByCoreUserId(String coreUserId);

	/**
	 * The list is expanded into the IN clause, so each coreUser id given selects its members.
	 */
	@Query("select t from Member t where  t.coreUser.id in ?1")
	List<Member> findByCoreUserIdIn(List<String> coreUserIds);

	/**
	 * A member matches when either pattern matches; both Like arguments are bound as given, so the
	 * caller supplies any wildcards.
	 */
	Page<Member> findByIdLikeOrRealNameLike(String memberId, String realName, Pageable pageable);

	Page<Member> findByIdLike(String memberId, Pageable pageable);

	Page<Member> findByRealNameLike(String realName, Pageable pageable);

	List<Member> findMemberByCoreUserIn(List<CoreUser> coreUserList);

	List<Member> findByRealNameLike(String realName);

	/**
	 * Combines a realName pattern with an exact organization match on the linked coreUser.
	 */
	@Query("select mb from Member mb where  mb.realName like ?1 and mb.coreUser.organizationId=?2")
	List<Member> findByRealNameLikeAndOrganizationId(String realName, String organizationId);

	/**
	 * 通过coreUserId查找用户名RealName
	 * @param coreUserId
	 * @return
	 */
	@Query("SELECT m.realName FROM Member m WHERE m.coreUser.id = :coreUserId ")
	public String findRealNameByCoreUserId(@Param("coreUserId") String coreUserId);

	List<Member> findByIdIn(List<String> ids);

	/**
	 * 根据id获取coreUsrId
	 * @param id
	 * @return
	 */
	@Query("SELECT m.coreUser.id FROM Member m WHERE m.id = :id")
	String findCoreUserIdById(@Param("id") String id);

	/**
	 * 根据id获取organizationId
	 * @param id
	 * @return
	 */
	@Query("SELECT m.coreUser.organizationId FROM Member m WHERE m.id = :id")
	String findOrganizationIdById(@Param("id") String id);


	/**
	 * 根据id获取realName
	 * @param id
	 * @return
	 */
	@Query("SELECT m.realName FROM Member m WHERE m.id = :id ")
	String findRealNameById(@Param("id") String id);

	/**
	 * The same email can occur in several organizations, so the organization filter is required.
	 */
	List<Member> findByCoreUser_EmailAndCoreUser_OrganizationIdAndCoreUser_IsDelete(String email, 
			String organizationId, boolean isDelete);

	/**
	 * coreUserUsername and coreUserOrganizationId resolve as nested paths; the pair must identify
	 * at most one member, otherwise the call throws.
	 */
	Member findByCoreUserUsernameAndCoreUserOrganizationId(String username, String organizationId);

	@Query("SELECT m.id FROM Member m WHERE m.coreUser.id = :coreUserId ")
	public String findIdByCoreUserId(@Param("coreUserId") String coreUserId);
}

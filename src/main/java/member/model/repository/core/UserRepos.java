/*
 * Finds CoreUser accounts for login, lookup and listing. Derived finders match username, phone or
 * email, optionally with password, organization id, user type and the isDelete flag. The @Query
 * methods handle phone-or-email login and single-column reads. Single-row finders return null when
 * nothing matches and fail when several rows do. Paged methods take a Pageable, and list searches
 * sort by lastUpdated, newest first.
 */
package member.model.repository.core;

import java.util.Date;
import java.util.List;

import member.model.core.CoreUser;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface UserRepos extends JpaRepository<CoreUser, String>, JpaSpecificationExecutor<CoreUser> {

	/**
	 * Compares the stored password with the given string exactly, so the caller must pass it in
	 * the same form in which it is stored.
	 */
	public CoreUser findByUsernameAndPasswordAndIsDelete(String username,String password, boolean isDelete);

	public CoreUser findById(String id);

	public CoreUser findByUsername(String username);

	/**
	 * One string is tried as phone or email within one organization, and the deletion filter is
	 * fixed to 0. If one user's phone equals another user's email in the same organization, two
	 * rows match and the call fails.
	 */
	@Query("SELECT c FROM CoreUser c WHERE c.organizationId = ?2 AND (c.phone = ?1 OR c.email = ?1) AND c.isDelete =0")
	public CoreUser findByPhoneOrEmail(String username, String organizationId);

	public List<CoreUser> findByIsDeleteOrderByLastUpdatedDesc(boolean isDelete);
	/**
	 * Like passes the value unchanged, so the caller adds wildcards such as %; without them this
	 * is an exact match.
	 */
	public List<CoreUser> findByUsernameLikeAndIsDeleteOrderByLastUpdatedDesc(String username, boolean isDelete);
	public List<CoreUser> findByPhoneLikeAndIsDeleteOrderByLastUpdatedDesc(String phone, boolean isDelete);
	public List<CoreUser> findByEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String email, boolean isDelete);
	public List<CoreUser> findByUsernameLikeAndPhoneLikeAndIsDeleteOrderByLastUpdatedDesc(String username, String phone, boolean isDelete);
	public List<CoreUser> findByUsernameLikeAndEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String username, String email, boolean isDelete);
	public List<CoreUser> findByPhoneLikeAndEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String phone, String email, boolean isDelete);
	public List<CoreUser> findByUsernameLikeAndPhoneLikeAndEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String username, String phone, String email, boolean isDelete);

	public CoreUser findByPhoneAndPasswordAndIsDelete(String phone,String password, boolean isDelete);

	public CoreUser findByEmailAndPasswordAndIsDelete(String email,String password, boolean isDelete);

	public CoreUser findByUsernameAndOrganizationIdAndUserTypeInAndIsDelete(String username, String organizationId, List<String> userTypes, boolean isDelete);

	public CoreUser findByUsernameAndIsDelete(String username, boolean isDelete);

	public CoreUser findByPhoneAndIsDelete(String phone, boolean isDelete);

	public CoreUser findByPhone(String phone);

	public CoreUser findByEmailAndIsDelete(String email, boolean isDelete);

	public List<CoreUser> findByIsDeleteAndUsernameAndUserTypeIn(boolean isDelete, String username, List<String> userTypes);
	
	public List<CoreUser> findByIsDeleteAndUsername(boolean isDelete, String username);

	public CoreUser findByIsDeleteAndId(boolean isDelete, String userId);

	public List<CoreUser> findByIdIn(List<String> ids);

	public List<CoreUser> findByPhoneAndIsDeleteAndOrganizationIdAndUserType(String phone, boolean isDelete, String tenantId, String userType);

	public List<CoreUser> findByEmailAndIsDeleteAndOrganizationIdAndUserType(String email, boolean isDelete, String tenantId, String userType);

	public List<CoreUser> findByUsernameAndIsDeleteAndOrganizationIdAndUserType(String username, boolean isDelete, String tenantId, String userType);

	public CoreUser findByUsernameAndUserTypeAndIsDelete(String username, String userType, Boolean isDelete);

	public CoreUser findByUsernameAndPasswordAndIsDeleteAndOrganizationId(String username, String password, boolean isDelete, String organizationId);

	public CoreUser findByUsernameAndIsDeleteAndOrganizationId(String username, boolean isDelete, String organizationId);

	public CoreUser findByEmailAndPasswordAndIsDeleteAndOrganizationId(String email, String password, boolean isDelete, String organizationId);

	public CoreUser findByPhoneAndPasswordAndIsDeleteAndOrganizationId(String phone, String password, boolean isDelete, String organizationId);

	/**
	 * Reads only the phone column, or null when the id is absent.
	 */
	@Query("SELECT c.phone FROM CoreUser c WHERE c.id = :id")
	public String findPhoneById(@Param(value="id") String id);


	@Query("SELECT c.email FROM CoreUser c WHERE c.id = :id")
	public String findEmailById(@Param(value="id") String id);


	/**
	 * Returns only the requested page as a List, without a total count; countByIsDelete supplies
	 * the total for paging.
	 */
	public List<CoreUser> findByIsDelete(boolean isDelete,Pageable page);

	public long countByIsDelete(boolean isDelete);
	
	/**
	 * Page results run an extra count query, so callers get the total number of matching users
	 * within the id list.
	 */
	public Page<CoreUser> findByIsDeleteAndIdIn(boolean isDelete,List<String> ids,Pageable page);
	/**
	 * Containing wraps the username in wildcards, so 'ann' matches 'joanne'.
	 */
	public Page<CoreUser> findByIsDeleteAndUsernameContainingAndIdIn(boolean isDelete, String username,List<String> ids, Pageable page);
	public Page<CoreUser> findByIsDeleteAndEmailContainingAndIdIn(boolean isDelete, String email,List<String> ids, Pageable page);

	CoreUser findByIdAndUserType(String id, String userType);

	public List<CoreUser> findBySourceAndIsDelete(String source, boolean isDelete);

	/**
	 * Between is inclusive at both ends, so users created exactly at either date are returned.
	 */
	public List<CoreUser> findByDateCreatedBetween(Date dateCreatedStart, Date dateCreatedEnd);

	public CoreUser findByEmailAndDisRecoveryAndOrganizationId(String email, Boolean disRecovery,String organizationId);

	public List<CoreUser> findByIsDeleteAndEmailAndOrganizationId(boolean isDelete, String email,String organizationId);

}

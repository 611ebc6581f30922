/*
 * Queries CoreCompDepartUser rows, which tie a user id to a company, department, position and
 * role, filtered by those ids and an isDelete flag the caller passes. Spring Data builds each
 * query from the method name. The Specification executor adds criteria built at run time.
 */
package member.model.repository.core;

import java.io.Serializable;
import java.util.List;

import member.model.core.CoreCompDepartUser;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface CompDepartUserRepos extends JpaRepository<CoreCompDepartUser, String>, JpaSpecificationExecutor<CoreCompDepartUser> {


	/**
	 * Despite the parameter name, this matches the row's own id. More than one match makes the
	 * call fail, and none returns null.
	 */
	public CoreCompDepartUser findByIdAndIsDelete(String compDepartId, boolean isDelete);

	public List<CoreCompDepartUser> findByUserId(String userId);

	public List<CoreCompDepartUser> findByUserIdAndIsDelete(String userId, boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdAndPositionId(String companyId, String positionId);

	/**
	 * positionId is typed Serializable, so any id value compiles, but it is still compared against
	 * the position id column.
	 */
	public List<CoreCompDepartUser> findByCompanyIdAndPositionIdAndIsDelete(String companyId, Serializable positionId, Boolean isDelete);

	public List<CoreCompDepartUser> findAllByCompanyId(String companyId);

	/**
	 * DepartmentIdIsNull keeps only rows attached to the company itself and not to any department.
	 */
	public List<CoreCompDepartUser> findAllByCompanyIdAndIsDeleteAndDepartmentIdIsNull(String companyId, boolean isDelete);

	public List<CoreCompDepartUser> findAllByDepartmentId(String departmentId);

	public List<CoreCompDepartUser> findAllByDepartmentIdAndIsDelete(String departmentId, boolean isDelete);

	public List<CoreCompDepartUser> findAllByCompanyIdAndIsDelete(String companyId, boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdAndWhetherAuditorAndIsDelete(String companyId, Boolean whetherAuditor, boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdAndWhetherAuditorAndIsDeleteAndDepartmentIdIsNull(String companyId, Boolean whetherAuditor, boolean isDelete);

	public List<CoreCompDepartUser> findByDepartmentIdAndWhetherAuditorAndIsDelete(String departmentId, Boolean whetherAuditor, boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdAndDepartmentIdAndPositionIdAndIsDelete(String companyId, String departmentId, String positionId, boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdInAndIsDelete(List<String> companyIdList, Boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdAndIsDelete(String companyId, Boolean isDelete);

	public List<CoreCompDepartUser> findByIdIn(List<String> ids);

	public List<CoreCompDepartUser> findByUserIdAndPositionIdAndIsDelete(String userId, String positionId, boolean isDelete);

	/**
	 * Returns only the company id column of each match, so callers avoid loading whole rows. A
	 * user holding the position in two companies yields two ids.
	 */
	@Query("select Q.companyId from CoreCompDepartUser Q where Q.userId = ?1 and Q.positionId = ?2 and Q.isDelete = ?3")
	public List<String> findCompanyIdByUserIdAndPositionIdAndIsDelete(String userId, String positionId, boolean isDelete);

	public List<CoreCompDepartUser> findByUserIdAndRoleIdAndIsDelete(String userId, String roleId, boolean isDelete);

	public List<CoreCompDepartUser> findByCompanyIdAndUserIdAndPositionIdAndIsDelete(String companyId,String userId, String positionId, boolean isDelete);
}

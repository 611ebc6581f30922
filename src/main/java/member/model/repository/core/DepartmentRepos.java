/*
 * Queries CoreDepartment rows by company, parent, level, code and HR ids, with the caller passing
 * the isDelete flag. The derived finders come from method names. The @Query methods select by the
 * company's id or read a single column.
 */
package member.model.repository.core;

import java.util.List;

import member.model.core.CoreCompany;
import member.model.core.CoreDepartment;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

/**
 * @ClassName: DepartmentRepos
 * @Description: 部门ORM映射接口
 */
public interface DepartmentRepos extends JpaRepository<CoreDepartment, String>, JpaSpecificationExecutor {

	List<CoreDepartment> findByRemark(String remark);
	
	List<CoreDepartment> findByReserved(String reserved);

	List<CoreDepartment> findByIsDeleteOrderByName(boolean isDelete);

	/**
	 * 根据公司id查询该公司下的所有未被删除的，按创建时间升序排序的部门
	 * @param companyId 所属公司id
	 * @param isDelete 删除标识
	 */
	List<CoreDepartment> findAllByCoreCompanyIdAndIsDeleteOrderByDateCreatedAsc(String companyId, boolean isDelete);

	/**
	 * Returns the department with this id, or null when it is absent.
	 */
	@Override
	CoreDepartment findOne(String id);

	List<CoreDepartment> findAllByParentIdAndIsDelete(String parentId, boolean isDelete);

	/**
	 * This derived delete loads the department by id and removes it. It needs an active
	 * transaction and does nothing when the id is absent.
	 */
	void deleteDataById(String id);

	List<CoreDepartment> findAllByParentIdIsNotNullAndIsDelete(boolean isDelete);

	List<CoreDepartment> findByIdIn(List<String> ids);

	public CoreDepartment findById(String id);

	public List<CoreDepartment> findByCoreCompany(CoreCompany coreCompany);

	public List<CoreDepartment> findByCoreCompanyAndDepartmentLevelAndIsDelete(CoreCompany coreCompany,int departmentLevel, boolean isDelete);
	
	/**
	 * Matches four fields at once; more than one match makes this single-result call fail.
	 */
	public CoreDepartment findByCodeAndNameAndIsDeleteAndCompanyName(String code,String name, boolean isDelete,String companyName);

	public List<CoreDepartment> findByCoreCompanyIdAndDepartmentLevelAndIsDelete(String coreCompanyId,int departmentLevel, boolean isDelete);

	public CoreDepartment findByCoreCompanyAndHrDepartmentIdAndHrCompanyId(CoreCompany coreCompany,String hrDepartmentId, String hrCompanyId);

	/**
	 * Returns only the department id for an HR department and HR company pair within one company,
	 * or null when nothing matches.
	 */
	@Query("select t.id from CoreDepartment t where t.hrDepartmentId = ?1 and t.hrCompanyId = ?2 and t.coreCompany.id = ?3")
	public String findDepartmentIdByHrDepartmentIdAndHrCompanyIdAndCompanyId(String hrDepartmentId,String hrCompanyId, String companyId);

	@Query("select t from CoreDepartment t where t.coreCompany.id = ?1")
	public List<CoreDepartment> findByCoreCompanyId(String coreCompanyId);

	/**
	 * Despite the name, this filters by a list of company ids as well as the flag.
	 */
	@Query("select t from CoreDepartment t where t.coreCompany.id in ?1 and t.isDelete = ?2")
	public List<CoreDepartment> findAllByIsDelete(List<String> coreCompanyIds, Boolean isDelete);
}

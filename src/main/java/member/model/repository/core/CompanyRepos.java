/*
 * Looks up CoreCompany rows by id, name, code, level, parent and external HR fields, mostly with
 * an isDelete flag the caller supplies. Parent_id names navigate to the parent company's id.
 */
package member.model.repository.core;

import java.util.List;

import member.model.core.CoreCompany;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface CompanyRepos extends JpaRepository<CoreCompany, String> {

	public List<CoreCompany> findByIsDelete(Boolean isDelete);

	public CoreCompany findById(String companyId);

	public List<CoreCompany> findByIsDeleteOrderByDateCreatedAsc(Boolean isDelete);

	public List<CoreCompany> findByCompanyLevelAndIsDelete(Integer companyLevel, Boolean isDelete);

	/**
	 * IsNotNull with Parent_id returns every company that has a parent; the IsNull variant below
	 * returns the roots.
	 */
	public List<CoreCompany> findAllByParent_idIsNotNullAndIsDelete(boolean isDelete);

	public List<CoreCompany> findAllByParent_idAndIsDelete(String parentId, boolean isDelete);

	public List<CoreCompany> findAllByParent_idIsNullAndIsDelete(boolean isDelete);

	/**
	 * The bound is inclusive: a level of 2 returns companies at level 2 and every lower level.
	 */
	public List<CoreCompany> findByCompanyLevelLessThanEqualAndIsDelete(Integer companyLevel, Boolean isDelete);

	/**
	 * Unlike the derived finders, this fixes the deletion filter in the query text, so only rows
	 * with isDelete 0 come back.
	 */
	@Query("select t from CoreCompany t where t.parent.id = ?1 and companyLevel =?2 and t.isDelete=0")
	public List<CoreCompany> findAllByParent_idAndCompanyLevel(String parentId, Integer companyLevel);

	public List<CoreCompany> findByNameAndIsDelete(String name, Boolean isDelete);

	public List<CoreCompany> findByIdIn(List<String> ids);

	public List<CoreCompany> findByIdInAndIsDelete(List<String> ids, Boolean isDelete);

	public List<CoreCompany> findByFax(String tpHrOrgId);

	public List<CoreCompany> findByTpHrId(String tpHrId);

	public List<CoreCompany> findByTpHrIdAndIsDelete(String tpHrId, Boolean isDelete);

	public CoreCompany findByCodeAndIsDelete(String companyCode, boolean isDelete);

	public List<CoreCompany> findByTaxpayerNumAndIsDelete(String taxpayerNum, boolean isDelete);

	public List<CoreCompany> findByNameContainingAndIsDelete(String companyName, boolean isDelete);
}

/*
 * A second repository over CoreDepartment, adding only a name-with-flag lookup and a
 * reserved-field lookup to the inherited CRUD methods.
 */
package member.model.repository.core;

import java.util.List;

import member.model.core.CoreDepartment;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CoreDepartmentRepos extends JpaRepository<CoreDepartment, String> {

	List<CoreDepartment> findByNameAndIsDelete(String name, boolean isDelete);

	List<CoreDepartment> findByReserved(String reserved);


}

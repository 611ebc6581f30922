/*
 * Spring Data builds a query for Address rows from each method name. Rows are selected by id,
 * level type, parent, first character or names. Several finders sort by id ascending, and tree
 * lookups pass a parent Address.
 */
package member.model.repository.common;

import java.util.List;

import member.model.common.Address;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface AddressRepos extends JpaRepository<Address, String> {

	/**
	 * Returns one Address, or null when none matches; the ordering has no effect on a single row.
	 */
	public Address findByIdOrderById(String code) ;

	public List<Address> findByLevelTypeAndParentOrderById(String levelType, Address parent) ;

	public List<Address> findByParentOrderById(Address parent) ;

	public List<Address> findByParentOrderById(Pageable pageable, Address parent) ;

	public List<Address> findByLevelTypeOrderById(String levelType) ;

	public List<Address> findByLevelTypeOrderById(Pageable pageable, String levelType) ;

	public List<Address> findByFirstchar(String initials);

	public List<Address> findByLevelTypeAndFirstchar(String levelType, String initials);

	public Long countByParent(Address address);

	public Address findByCityCode(String code);

	public List<Address> findByIdIn(List<String> codes);

	public List<Address> findByNameAndLevelType(String name, String levelType);

	public List<Address> findByShortNameAndLevelType(String name, String levelType);
}

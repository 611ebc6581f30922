/*
 * Resolves a numeric IP value to the IpAddress range that contains it, with both bounds inclusive.
 */
package member.model.repository.common;

import member.model.common.IpAddress;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface IpAddressRepos extends JpaRepository<IpAddress, String> {

	/**
	 * A value equal to endNum still matches, e.g. 100 falls in 50..100. Two overlapping rows that
	 * both contain the value make this single-result call fail.
	 */
	@Query("select a from IpAddress a where a.startNum<= ?1 and a.endNum>=?1 ")
	public IpAddress findByIPL(Long ip);

	@Query("SELECT a.code FROM IpAddress a WHERE a.startNum <= :ip AND a.endNum >= :ip ")
	public String findCodeByIPL(@Param(value="ip") Long ip);
}

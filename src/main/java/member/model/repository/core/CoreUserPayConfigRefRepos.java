/*
 * Reads and removes CoreUserPayConfigRef links by user id.
 */
package member.model.repository.core;

import java.util.List;

import member.model.core.CoreUserPayConfigRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface CoreUserPayConfigRefRepos extends JpaRepository<CoreUserPayConfigRef, String>,JpaSpecificationExecutor<CoreUserPayConfigRef> {

	public List<CoreUserPayConfigRef> findByUserId(String userId); 
	
	/**
	 * Returns how many rows were removed, or zero when none match. Derived deletes need an active
	 * transaction.
	 */
	public int deleteByUserId(String userId); 
	
}

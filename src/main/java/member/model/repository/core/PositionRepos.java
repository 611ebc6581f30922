/*
 * Finds CorePosition rows by code or id, using delete and disable flags.
 */
package member.model.repository.core;

import java.util.List;

import member.model.core.CorePosition;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface PositionRepos extends JpaRepository<CorePosition, String> {

	List<CorePosition> findByCode(String code);

	CorePosition findByCodeAndIsDelete(String code, boolean isDelete);

	List<CorePosition> findByIdIn(List<String> ids);

	List<CorePosition> findByCodeInAndIsDeleteAndIsDisable(List<String> codes, Boolean isDelete, Boolean isDisable);

	CorePosition findById(String id);

	/**
	 * Uses <> true, so a row whose flag is null also drops out, since null <> true is not true in
	 * SQL.
	 */
	@Query("select p from CorePosition p where p.code = ?1 and p.isDelete <> true and p.isDisable <> true")
	List<CorePosition> findValidByCode(String code);

	List<CorePosition> findByIsDeleteAndIsDisable(Boolean isDelete, Boolean isDisable);

	/**
	 * Returns only the id, or null when no code matches.
	 */
	@Query("select p.id from CorePosition p where p.code = ?1 and p.isDelete = ?2")
	String findIdByCodeAndIsDelete(String code, boolean isDelete);
}

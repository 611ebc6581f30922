/*
 * Spring Data repository for MemberMenuPosition whose finder derives a query requiring both roleId
 * and positionCode and returns every match.
 */
package member.model.repository.menu;

import java.util.List;

import member.model.menu.MemberMenuPosition;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberMenuPositionRepos extends JpaRepository<MemberMenuPosition,String> {
    List<MemberMenuPosition> findByRoleIdAndPositionCode(String roleId, String positionCode);
}

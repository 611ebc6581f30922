/*
 * Checks the menu, role and plain member-record repositories against an embedded JPA database,
 * each test in a transaction that is rolled back. The permission test saves menus in one order but
 * gives them show indexes in the opposite order. It then reloads them from the database to check
 * that a permission keeps its list order while the lookup by permission sorts by show index. The
 * other tests save one or two records and assert that lookups by code, member or role ids, or the
 * deleted flag find exactly those records.
 */
package member.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import member.model.menu.MemberManageMenu;
import member.model.menu.MemberMenuPermission;
import member.model.menu.MemberMenuPosition;
import member.model.menu.MemberMenuRole;
import member.model.menu.MemberMenuRoleUser;
import member.model.repository.member.MemberCouponRepos;
import member.model.repository.member.MemberCreditsHisRepos;
import member.model.repository.member.MemberCreditsRepos;
import member.model.repository.member.MemberGroupRepos;
import member.model.repository.member.MemberMenuRepos;
import member.model.repository.member.MemberMoneyHisRepos;
import member.model.repository.member.MemberMoneyRepos;
import member.model.repository.member.MemberPermsRepos;
import member.model.repository.member.MemberRoleRepos;
import member.model.repository.menu.MemberMenuPermissionRepos;
import member.model.repository.menu.MemberMenuPositionRepos;
import member.model.repository.menu.MemberMenuRoleRepos;
import member.model.repository.menu.MemberMenuRoleUserRepos;
import member.model.repository.menu.MemberPermissionMenuRepos;
import member.model.shop.MemberContacts;
import member.model.shop.MemberCredits;
import member.model.shop.MemberCreditsHis;
import member.model.shop.MemberGroup;
import member.model.shop.MemberMenu;
import member.model.shop.MemberMoney;
import member.model.shop.MemberMoneyHis;
import member.model.shop.MemberPerms;
import member.model.shop.MemberRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@DataJpaTest
public class MenuReposTest {

    @Autowired
    private TestEntityManager entityManager;
    @Autowired
    private MemberMenuPermissionRepos permissionRepos;
    @Autowired
    private MemberPermissionMenuRepos permissionMenuRepos;
    @Autowired
    private MemberMenuRoleRepos roleRepos;
    @Autowired
    private MemberMenuPositionRepos positionRepos;
    @Autowired
    private MemberMenuRoleUserRepos roleUserRepos;
    @Autowired
    private MemberMenuRepos menuRepos;
    @Autowired
    private MemberGroupRepos groupRepos;
    @Autowired
    private MemberPermsRepos permsRepos;
    @Autowired
    private MemberRoleRepos memberRoleRepos;
    @Autowired
    private MemberMoneyRepos moneyRepos;
    @Autowired
    private MemberMoneyHisRepos moneyHisRepos;
    @Autowired
    private MemberCreditsRepos creditsRepos;
    @Autowired
    private MemberCreditsHisRepos creditsHisRepos;
    @Autowired
    private MemberCouponRepos couponRepos;

    /**
     * Every menu shares permission id "p"; only the show index differs, and it decides the order
     * of the sorted lookup.
     */
    private MemberManageMenu menu(int showIndex) {
        MemberManageMenu menu = new MemberManageMenu();
        menu.setPermissionId("p");
        menu.setShowIndex(showIndex);
        return permissionMenuRepos.save(menu);
    }

    @Test
    public void permissionsKeepTheirMenusAndMenusComeInShowOrder() {
        // The menu with index 2 is saved first, so save order and show order disagree.
        MemberManageMenu second = menu(2);
        MemberManageMenu first = menu(1);
        MemberMenuPermission permission = new MemberMenuPermission();
        permission.setMemberMenus(Arrays.asList(second, first));
        permissionRepos.save(permission);
        // Flushing and then clearing the persistence context makes findOne load from the database
        // instead of handing back the cached instance, whose list would trivially keep its order.
        entityManager.flush();
        entityManager.clear();

        List<String> menuIds = permissionRepos.findOne(permission.getId()).getMemberMenus().stream()
                .map(MemberManageMenu::getId).collect(Collectors.toList());
        // The permission's list comes back in the order it was stored: second, then first.
        assertEquals(Arrays.asList(second.getId(), first.getId()), menuIds);
        // The same two menus sorted by show index come back first, then second.
        assertEquals(Arrays.asList(first.getId(), second.getId()), permissionMenuRepos
                .findByPermissionIdOrderByShowIndex("p").stream().map(MemberManageMenu::getId).collect(Collectors.toList()));
    }

    @Test
    public void menuRolesPositionsAndRoleUsersAreFound() {
        MemberMenuRole role = new MemberMenuRole();
        role.setRoleCode("R");
        // The role is saved first because its id is needed for the position and role-user links
        // below.
        roleRepos.save(role);
        MemberMenuPosition position = new MemberMenuPosition();
        position.setRoleId(role.getId());
        position.setPositionCode("JC_BUYER");
        positionRepos.save(position);
        MemberMenuRoleUser roleUser = new MemberMenuRoleUser();
        roleUser.setMemberId("m");
        roleUser.setRoleId(role.getId());
        roleUserRepos.save(roleUser);

        assertEquals(role, roleRepos.findByRoleCode("R"));
        // An unknown role code gives null, not an exception.
        assertNull(roleRepos.findByRoleCode("X"));
        assertEquals(Arrays.asList(position), positionRepos.findByRoleIdAndPositionCode(role.getId(), "JC_BUYER"));
        assertEquals(Arrays.asList(roleUser), roleUserRepos.findByMemberId("m"));
        assertEquals(roleUser, roleUserRepos.findByMemberIdAndRoleId("m", role.getId()));
    }

    /**
     * Because each test starts with empty tables, finding exactly the one saved entity shows that
     * the repository both stored and read it back.
     */
    private <T> void savesAndFinds(JpaRepository<T, String> repos, T entity) {
        repos.save(entity);
        assertEquals(Collections.singletonList(entity), repos.findAll());
    }

    @Test
    public void plainMemberRecordsAreSavedAndFound() {
        MemberMenu live = new MemberMenu();
        MemberMenu deleted = new MemberMenu();
        deleted.setIsDelete(true);
        // Both menus are saved in one call; only the live one is expected back when filtering on a
        // deleted flag of false.
        menuRepos.save(Arrays.asList(live, deleted));
        assertEquals(Arrays.asList(live), menuRepos.findByIsDelete(false));

        savesAndFinds(groupRepos, new MemberGroup());
        savesAndFinds(permsRepos, new MemberPerms());
        savesAndFinds(memberRoleRepos, new MemberRole());
        savesAndFinds(moneyRepos, new MemberMoney());
        savesAndFinds(moneyHisRepos, new MemberMoneyHis());
        savesAndFinds(creditsRepos, new MemberCredits());
        savesAndFinds(creditsHisRepos, new MemberCreditsHis());
        savesAndFinds(couponRepos, new MemberContacts());
    }
}

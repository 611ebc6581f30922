/*
 * Checks the core repositories: companies, departments, staff links, positions and their level
 * lists, roles, permissions, users, user extensions, pay config links and social accounts. Helpers
 * save entities holding only the fields a test needs, and most assertions expect an exact result
 * in which one saved row is left out by its deleted flag, disabled flag or a null column. As
 * entity equality is object identity, results are compared with the instances kept in the test
 * transaction unless the context was cleared.
 */
package member.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import member.model.core.CoreCompDepartUser;
import member.model.core.CoreCompany;
import member.model.core.CoreDepartment;
import member.model.core.CorePermission;
import member.model.core.CorePosition;
import member.model.core.CoreRole;
import member.model.core.CoreUser;
import member.model.core.CoreUserExt;
import member.model.core.CoreUserPayConfigRef;
import member.model.core.CoreUserSocial;
import member.model.repository.core.CompDepartUserRepos;
import member.model.repository.core.CompanyRepos;
import member.model.repository.core.CoreDepartmentRepos;
import member.model.repository.core.CorePermissionRepos;
import member.model.repository.core.CoreRoleRepos;
import member.model.repository.core.CoreUserExtRepos;
import member.model.repository.core.CoreUserPayConfigRefRepos;
import member.model.repository.core.CoreUserSocialRepos;
import member.model.repository.core.DepartmentRepos;
import member.model.repository.core.PositionRepos;
import member.model.repository.core.UserRepos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@DataJpaTest
public class CoreReposTest {

    /**
     * Used to flush pending writes, and to clear the persistence context so a later read loads
     * fresh objects from the database.
     */
    @Autowired
    private TestEntityManager entityManager;
    @Autowired
    private CompanyRepos companyRepos;
    @Autowired
    private DepartmentRepos departmentRepos;
    /**
     * A second department repository; the tests use it only for the lookup by name.
     */
    @Autowired
    private CoreDepartmentRepos coreDepartmentRepos;
    @Autowired
    private CompDepartUserRepos compDepartUserRepos;
    @Autowired
    private PositionRepos positionRepos;
    @Autowired
    private CoreRoleRepos coreRoleRepos;
    @Autowired
    private CorePermissionRepos corePermissionRepos;
    @Autowired
    private UserRepos userRepos;
    @Autowired
    private CoreUserExtRepos coreUserExtRepos;
    @Autowired
    private CoreUserPayConfigRefRepos payConfigRefRepos;
    @Autowired
    private CoreUserSocialRepos socialRepos;

    /**
     * The UUID id is null here, so save persists and returns the same instance, which later
     * finders return too.
     */
    private CoreCompany company(String code, int level, CoreCompany parent, boolean deleted) {
        CoreCompany company = new CoreCompany();
        company.setCode(code);
        company.setCompanyLevel(level);
        company.setParent(parent);
        company.setIsDelete(deleted);
        return companyRepos.save(company);
    }

    /**
     * The 5 ms pause gives each department a later creation time, so ordering by creation time
     * follows the order of these calls.
     */
    private CoreDepartment department(String name, CoreCompany company, String parentId, boolean deleted)
            throws InterruptedException {
        Thread.sleep(5);
        CoreDepartment department = new CoreDepartment();
        department.setName(name);
        department.setCoreCompany(company);
        department.setParentId(parentId);
        department.setIsDelete(deleted);
        return departmentRepos.save(department);
    }

    @Test
    public void companiesAreFoundAsRootsChildrenAndByCode() {
        CoreCompany root = company("A", 1, null, false);
        CoreCompany child = company("B", 2, root, false);
        // Deleted, and a child of the root at level 2, so each lookup below must leave it out.
        company("C", 2, root, true);

        assertEquals(Arrays.asList(root), companyRepos.findAllByParent_idIsNullAndIsDelete(false));
        assertEquals(Arrays.asList(child), companyRepos.findAllByParent_idIsNotNullAndIsDelete(false));
        assertEquals(Arrays.asList(child), companyRepos.findAllByParent_idAndCompanyLevel(root.getId(), 2));
        assertEquals(child, companyRepos.findByCodeAndIsDelete("B", false));
    }

    @Test
    public void departmentsAreListedFoundAndDeleted() throws InterruptedException {
        CoreCompany company = company("A", 1, null, false);
        CoreDepartment first = department("Sales", company, null, false);
        CoreDepartment second = department("Buying", company, first.getId(), false);
        // Set after save; the instance is managed, so Hibernate's automatic flush before the later
        // queries writes these values.
        second.setHrDepartmentId("hd");
        second.setHrCompanyId("hc");
        // A deleted child of the first department; the child lookup returns only the second.
        department("Old", company, first.getId(), true);

        assertEquals(Arrays.asList(first, second),
                departmentRepos.findAllByCoreCompanyIdAndIsDeleteOrderByDateCreatedAsc(company.getId(), false));
        assertEquals(Arrays.asList(second), departmentRepos.findAllByParentIdIsNotNullAndIsDelete(false));
        // The second company id matches nothing; sets are compared because this lookup's order is
        // not fixed.
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(
                departmentRepos.findAllByIsDelete(Arrays.asList(company.getId(), "other"), false)));
        assertEquals(second.getId(),
                departmentRepos.findDepartmentIdByHrDepartmentIdAndHrCompanyIdAndCompanyId("hd", "hc", company.getId()));
        assertEquals(Arrays.asList(first), coreDepartmentRepos.findByNameAndIsDelete("Sales", false));

        departmentRepos.deleteDataById(second.getId());
        // Writes any pending changes to the database before the lookup.
        entityManager.flush();
        assertNull(departmentRepos.findOne(second.getId()));
    }

    /**
     * Every link uses user id "u", so links differ only by company, department, position and
     * auditor flag.
     */
    private CoreCompDepartUser link(String companyId, String departmentId, String positionId, Boolean auditor) {
        CoreCompDepartUser link = new CoreCompDepartUser();
        link.setUserId("u");
        link.setCompanyId(companyId);
        link.setDepartmentId(departmentId);
        link.setPositionId(positionId);
        link.setWhetherAuditor(auditor);
        return compDepartUserRepos.save(link);
    }

    @Test
    public void staffLinksAreFoundByCompanyAuditorAndPosition() {
        CoreCompDepartUser direct = link("c1", null, "p", true);
        // Same company but with a department, so lookups restricted to a null department skip it.
        link("c1", "d", "other", true);
        link("c2", null, "p", false);

        assertEquals(Arrays.asList(direct),
                compDepartUserRepos.findAllByCompanyIdAndIsDeleteAndDepartmentIdIsNull("c1", false));
        assertEquals(Arrays.asList(direct),
                compDepartUserRepos.findByCompanyIdAndWhetherAuditorAndIsDeleteAndDepartmentIdIsNull("c1", true, false));
        // Position "p" appears under c1 and c2, so both company ids come back; a set ignores their
        // order.
        assertEquals(new HashSet<>(Arrays.asList("c1", "c2")), new HashSet<>(
                compDepartUserRepos.findCompanyIdByUserIdAndPositionIdAndIsDelete("u", "p", false)));
    }

    private CorePosition position(boolean disabled, boolean deleted) {
        CorePosition position = new CorePosition();
        position.setName("Buyer");
        position.setCode(CorePosition.POSITION_JC_BUYER);
        // isDisable and the inherited isDelete are the two flags the valid lookup checks.
        position.setIsDisable(disabled);
        position.setIsDelete(deleted);
        return positionRepos.save(position);
    }

    @Test
    public void validPositionsLeaveOutDisabledAndDeletedOnes() {
        CorePosition valid = position(false, false);
        position(true, false);
        position(false, true);

        // Of three positions with the same code, only the one neither disabled nor deleted counts
        // as valid.
        assertEquals(Arrays.asList(valid), positionRepos.findValidByCode(CorePosition.POSITION_JC_BUYER));
    }

    @Test
    public void positionLevelListsAddOnceAndRemoveByValue() {
        CorePosition position = new CorePosition();
        position.setForComLv("[1,3]");
        // Appends at the end, giving [1,3,2], and writes the list back as text without spaces.
        assertEquals(Arrays.asList(1, 3, 2), position.addToComLvList(2));
        assertEquals("[1,3,2]", position.getForComLv());
        // 3 is already present, so nothing is added.
        assertEquals(Arrays.asList(1, 3, 2), position.addToComLvList(3));
        // Removes by value, not by index: removing index 3 from [1,3,2] would be out of range,
        // while removing the value gives [1,2].
        assertEquals(Arrays.asList(1, 2), position.delFromComLvList(3));
        assertEquals(Arrays.asList(1, 2), position.getForComLvList());

        position.setForDepLv("[3]");
        // Department levels work alike: "[3]" plus 1 gives [3,1], and removing 3 leaves "[1]".
        assertEquals(Arrays.asList(3, 1), position.addToDepLvList(1));
        assertEquals(Arrays.asList(1), position.delFromDepLvList(3));
        assertEquals("[1]", position.getForDepLv());

        // Empty text gives no list at all: reading, adding and removing each return null, and the
        // text stays empty.
        position.setForComLv("");
        assertNull(position.getForComLvList());
        assertNull(position.addToComLvList(2));
        assertNull(position.delFromComLvList(1));
        assertEquals("", position.getForComLv());
    }

    @Test
    public void rolesAreFoundBySpecificationAndPermissionsAreStored() {
        CoreRole role = new CoreRole();
        role.setCode("R");
        role.setRemarks("buys goods");
        coreRoleRepos.save(role);
        String permissionId = corePermissionRepos.save(new CorePermission()).getId();
        // Flushing and then clearing makes the lookup below read a new object from the database,
        // so the role is checked by field and id, not by identity.
        entityManager.flush();
        entityManager.clear();

        // A JPA Specification built as a lambda matching the code column to "R".
        CoreRole found = coreRoleRepos.findOne((root, query, cb) -> cb.equal(root.get("code"), "R"));
        assertEquals("buys goods", found.getRemarks());
        assertEquals(role.getId(), found.getId());
        assertNotNull(corePermissionRepos.findOne(permissionId));
    }

    private CoreUser user(String username, String phone, boolean deleted) {
        CoreUser user = new CoreUser();
        user.setUsername(username);
        user.setPassword("pw");
        user.setPhone(phone);
        user.setEmail(username + "@example.com");
        user.setOrganizationId("org");
        user.setIsDelete(deleted);
        return userRepos.save(user);
    }

    @Test
    public void usersLogInAndAreFoundByPhoneEmailAndName() {
        CoreUser alice = user("alice", "139", false);
        // Deleted, so login, phone lookup and paging all leave this user out.
        CoreUser bob = user("bob", "138", true);

        assertEquals(alice, userRepos.findByUsernameAndPasswordAndIsDelete("alice", "pw", false));
        assertNull(userRepos.findByUsernameAndPasswordAndIsDelete("bob", "pw", false));
        assertEquals(alice, userRepos.findByPhoneOrEmail("139", "org"));
        assertEquals(alice, userRepos.findByPhoneOrEmail("alice@example.com", "org"));
        // Right phone but another organization id, so no user is found.
        assertNull(userRepos.findByPhoneOrEmail("139", "other"));
        assertNull(userRepos.findByPhoneOrEmail("138", "org"));

        // Page 0 of size 10, filtered by not deleted, username containing "li" and the two ids;
        // only the first user passes, so the total is 1.
        Page<CoreUser> page = userRepos.findByIsDeleteAndUsernameContainingAndIdIn(false, "li",
                Arrays.asList(alice.getId(), bob.getId()), new PageRequest(0, 10));
        assertEquals(Arrays.asList(alice), page.getContent());
        assertEquals(1, page.getTotalElements());
        assertEquals("139", userRepos.findPhoneById(alice.getId()));
        assertEquals("alice@example.com", userRepos.findEmailById(alice.getId()));
    }

    @Test
    public void userExtensionsAndPayConfigLinksAreFoundAndDeleted() {
        CoreUserExt ext = new CoreUserExt();
        ext.setCoreUserId("u");
        coreUserExtRepos.save(ext);
        for (int i = 0; i < 2; i++) {
            CoreUserPayConfigRef ref = new CoreUserPayConfigRef();
            ref.setUserId("u");
            payConfigRefRepos.save(ref);
        }

        assertEquals(ext, coreUserExtRepos.findByCoreUserId("u"));
        assertEquals(2, payConfigRefRepos.findByUserId("u").size());
        // Returns how many rows were removed, here the two links saved above.
        assertEquals(2, payConfigRefRepos.deleteByUserId("u"));
        assertTrue(payConfigRefRepos.findByUserId("u").isEmpty());
    }

    @Test
    public void socialAccountsAreFoundByOpenidUserAndChannel() {
        CoreUserSocial social = new CoreUserSocial();
        social.setUserId("u");
        social.setOpenid("o");
        social.setChannelCode("wx");
        social.setType("1");
        socialRepos.save(social);

        assertEquals("u", socialRepos.findUserIdByOpenid("o"));
        assertEquals("o", socialRepos.findOpenidByUserIdAndType("u", "1"));
        // Type "2" has no row for this user, so the lookup gives null.
        assertNull(socialRepos.findOpenidByUserIdAndType("u", "2"));
        assertEquals(social, socialRepos.findByOpenidAndChannelCodeAndIsDelete("o", "wx", false));
    }
}

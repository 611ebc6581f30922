/*
 * Starts the Spring context, takes six repositories from it by type, saves a head office with a
 * branch under it, a department, a user with its member, a position and two credit transfer
 * records, then prints each lookup's result and closes the context. Each entity is saved before
 * anything refers to it or reads its id, because the uuid2 ids are only filled in by the save.
 */
package member;

import java.math.BigDecimal;
import java.util.Date;

import member.model.core.CoreCompany;
import member.model.core.CoreDepartment;
import member.model.core.CorePosition;
import member.model.core.CoreUser;
import member.model.repository.core.CompanyRepos;
import member.model.repository.core.DepartmentRepos;
import member.model.repository.core.PositionRepos;
import member.model.repository.core.UserRepos;
import member.model.repository.member.MemberCreditsTranRepos;
import member.model.repository.member.MemberRepos;
import member.model.shop.Member;
import member.model.shop.MemberCreditsTran;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example caller: boots the repositories on in-memory H2, saves a little data and prints what
 * the lookups find.
 */
@SpringBootApplication
public class Example {

    public static void main(String[] args) {
        // run returns once the data source and repositories are ready; getBean by type needs
        // exactly one bean of each repository interface.
        ConfigurableApplicationContext context = SpringApplication.run(Example.class, args);
        CompanyRepos companies = context.getBean(CompanyRepos.class);
        DepartmentRepos departments = context.getBean(DepartmentRepos.class);
        UserRepos users = context.getBean(UserRepos.class);
        MemberRepos members = context.getBean(MemberRepos.class);
        PositionRepos positions = context.getBean(PositionRepos.class);
        MemberCreditsTranRepos transfers = context.getBean(MemberCreditsTranRepos.class);

        CoreCompany company = new CoreCompany();
        company.setName("Head office");
        company.setCompanyLevel(1);
        companies.save(company);
        CoreCompany branch = new CoreCompany();
        branch.setName("Branch");
        branch.setCompanyLevel(2);
        // The head office is already saved, so the branch points at a stored row; the
        // child-company lookup below should list this branch, whose deleted flag starts as false.
        branch.setParent(company);
        companies.save(branch);
        CoreDepartment department = new CoreDepartment();
        department.setName("Purchasing");
        department.setCoreCompany(company);
        departments.save(department);

        CoreUser user = new CoreUser();
        user.setUsername("alice");
        user.setPassword("secret");
        user.setPhone("13800000000");
        user.setEmail("alice@example.com");
        user.setOrganizationId("org1");
        users.save(user);
        Member member = new Member();
        member.setRealName("Alice");
        // The user was saved first so this reference points at a stored row; the member lookup
        // below searches by the same user object.
        member.setCoreUser(user);
        members.save(member);

        CorePosition position = new CorePosition();
        position.setName("Buyer");
        position.setCode(CorePosition.POSITION_JC_BUYER);
        // Company levels are kept as list text; the call near the end appends 2, giving [1,3,2] as
        // the tests show.
        position.setForComLv("[1,3]");
        positions.save(position);

        transfers.save(new MemberCreditsTran("3", null, "Head office", company.getId(), company.getName(), null, null,
                new BigDecimal(50), null, new BigDecimal(50), member.getId(), "Alice", "org1", null, null, null,
                0, 0, "award", null, 1, new Date()));
        // Same as the first record except 20 instead of 50, a null instead of the second 50, and 0
        // instead of 1 before the date.
        transfers.save(new MemberCreditsTran("3", null, "Head office", company.getId(), company.getName(), null, null,
                new BigDecimal(20), null, null, member.getId(), "Alice", "org1", null, null, null,
                0, 0, "pending award", null, 0, new Date()));

        System.out.println("Child companies: " + companies.findAllByParent_idAndIsDelete(company.getId(), false));
        System.out.println("Departments: " + departments.findAllByCoreCompanyIdAndIsDeleteOrderByDateCreatedAsc(company.getId(), false));
        System.out.println("Login: " + users.findByUsernameAndPasswordAndIsDelete("alice", "secret", false));
        // The same lookup takes a phone or an email first; the second argument must equal the
        // user's organization id, since the tests get null for a different one.
        System.out.println("By phone: " + users.findByPhoneOrEmail("13800000000", "org1"));
        System.out.println("By email: " + users.findByPhoneOrEmail("alice@example.com", "org1"));
        System.out.println("Member: " + members.findByCoreUser(user));
        System.out.println("Position levels: " + position.addToComLvList(2));
        // Passes "3" and 1, which the first record carries as its first argument and its last int;
        // the second record has 0 there.
        System.out.println("Finished score received: " + transfers.findByTargetMemberIdAndSendTypeAndFinished(member.getId(), "3", 1));
        context.close();
    }
}

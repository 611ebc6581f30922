/*
 * Exercises the member repositories against an embedded JPA database by saving small fixtures
 * through helper methods and asserting what each derived or custom query returns. Each helper
 * builds one entity, saves it and returns the saved instance, so the assertions can compare by
 * equality. Several helpers pause before saving so rows saved one after another get distinct
 * creation or update times, which the newest-first ordering checks depend on. Every test starts
 * from empty tables and leaves nothing behind, because each runs in its own rolled-back
 * transaction.
 */
package member.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import com.alibaba.fastjson.JSON;

import member.model.core.CoreUser;
import member.model.repository.member.MemberAddressRepos;
import member.model.repository.member.MemberCreditsTranRepos;
import member.model.repository.member.MemberFavoriteRepos;
import member.model.repository.member.MemberInvoiceRepos;
import member.model.repository.member.MemberRepos;
import member.model.repository.member.MemberViewHisRepos;
import member.model.shop.Member;
import member.model.shop.MemberAddress;
import member.model.shop.MemberCreditsTran;
import member.model.shop.MemberFavorite;
import member.model.shop.MemberInVoice;
import member.model.shop.MemberViewHis;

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
public class MemberReposTest {

    /**
     * First page, up to ten rows; every fixture set here is smaller, so a single page holds all
     * matches.
     */
    private static final PageRequest PAGE = new PageRequest(0, 10);

    @Autowired
    private TestEntityManager entityManager;
    @Autowired
    private MemberRepos memberRepos;
    @Autowired
    private MemberAddressRepos addressRepos;
    @Autowired
    private MemberCreditsTranRepos tranRepos;
    @Autowired
    private MemberFavoriteRepos favoriteRepos;
    @Autowired
    private MemberInvoiceRepos invoiceRepos;
    @Autowired
    private MemberViewHisRepos viewHisRepos;

    private Member member(String realName) {
        CoreUser user = new CoreUser();
        user.setEmail(realName + "@example.com");
        user.setOrganizationId("org");
        entityManager.persist(user);
        Member member = new Member();
        member.setRealName(realName);
        member.setCoreUser(user);
        return memberRepos.save(member);
    }

    @Test
    public void membersAreFoundByUserNameAndEmail() {
        Member alice = member("Alice");
        member("Bob");
        String userId = alice.getCoreUser().getId();

        assertEquals(alice, memberRepos.findByCoreUser(alice.getCoreUser()));
        // The id pattern "none" matches no member, so only the name pattern "Al%" selects
        // anything: Alice matches and Bob does not.
        Page<Member> page = memberRepos.findByIdLikeOrRealNameLike("none", "Al%", PAGE);
        assertEquals(Arrays.asList(alice), page.getContent());
        // Passing false for the deleted flag expects a freshly created user to count as not
        // deleted.
        assertEquals(Arrays.asList(alice), memberRepos
                .findByCoreUser_EmailAndCoreUser_OrganizationIdAndCoreUser_IsDelete("Alice@example.com", "org", false));
        // The same email under organization "x" matches nothing, because the helper always uses
        // "org".
        assertTrue(memberRepos
                .findByCoreUser_EmailAndCoreUser_OrganizationIdAndCoreUser_IsDelete("Alice@example.com", "x", false).isEmpty());
        assertEquals("Alice", memberRepos.findRealNameByCoreUserId(userId));
    }

    /**
     * The short pause keeps each address's update time apart from the one saved just before it.
     */
    private MemberAddress address(Member member, boolean isDefault, boolean deleted) throws InterruptedException {
        Thread.sleep(5);
        MemberAddress address = new MemberAddress();
        address.setMember(member);
        address.setIsDefault(isDefault);
        address.setIsDelete(deleted);
        return addressRepos.save(address);
    }

    @Test
    public void memberAddressesAreListedNewestFirstWithTheirDefault() throws InterruptedException {
        Member member = member("Alice");
        // A default address that is also deleted, used to show which lookups honour the deleted
        // flag.
        MemberAddress removedDefault = address(member, true, true);
        MemberAddress older = address(member, false, false);
        MemberAddress newer = address(member, false, false);

        // The deleted default is left out, and the two live addresses come newest first.
        assertEquals(Arrays.asList(newer, older),
                addressRepos.findByMemberIdAndIsDeleteOrderByLastUpdatedDesc(member.getId(), false));
        // This lookup has no deleted filter, so it still returns the deleted default.
        assertEquals(removedDefault, addressRepos.findByMemberAndIsDefault(member, true));
        // With deleted set to false there is no live default left, so the result is null rather
        // than an exception.
        assertNull(addressRepos.findByMemberIdAndIsDefaultAndIsDelete(member.getId(), true, false));
        // The page argument comes before the flag here; with a page size of 1, one row is returned
        // while the total still counts both live addresses.
        Page<MemberAddress> page = addressRepos.findByMemberIdAndIsDelete(member.getId(), new PageRequest(0, 1), false);
        assertEquals(1, page.getContent().size());
        assertEquals(2, page.getTotalElements());
    }

    /**
     * Only the send type, sender id, target member id, score and finished flag vary; the sender
     * and target names and organizations are fixed, with the target organization always "Target
     * Org". The score is wrapped as a BigDecimal.
     */
    private MemberCreditsTran transfer(String sendType, String sendUserId, String targetMemberId, int score,
            int finished) throws InterruptedException {
        Thread.sleep(5);
        return tranRepos.save(new MemberCreditsTran(sendType, sendUserId, "sender", "so", "Sender Org", null, null,
                new BigDecimal(score), null, null, targetMemberId, "target", "to", "Target Org", null, null, 0, 0,
                null, null, finished, new Date()));
    }

    @Test
    public void creditsTransfersSumFeedAndSearch() throws InterruptedException {
        MemberCreditsTran award = transfer("3", null, "m", 50, 1);
        transfer("3", null, "m", 20, 0);
        MemberCreditsTran grant = transfer("1", null, "m", 5, 0);
        MemberCreditsTran sent = transfer("2", "m", "other", 7, 1);
        transfer("2", "m", "other", 0, 1);

        // Of the two type "3" rows aimed at "m", only the finished one counts, so the expected
        // value is 50 and not 70.
        assertEquals(Integer.valueOf(50), tranRepos.findByTargetMemberIdAndSendTypeAndFinished("m", "3", 1));
        // With no matching rows the query yields null, not zero.
        assertNull(tranRepos.findByTargetMemberIdAndSendTypeAndFinished("x", "3", 1));
        // The page is expected to hold exactly three of the five rows, in the order sent, grant,
        // award, which reverses the order in which they were saved.
        assertEquals(Arrays.asList(sent, grant, award),
                tranRepos.findByTargetMemberIdOrSendUserIdOrderBySendDateDesc("m", "m", PAGE).getContent());
        // Send types are compared as strings: "1" and the two "2" rows fall between "1" and "2",
        // while both "3" rows do not, so the total is 3.
        assertEquals(3, tranRepos.findAllByTargetOrganizationNameLikeAndIsDeleteAndSendTypeBetween(
                "Target%", false, "1", "2", PAGE).getTotalElements());
    }

    @Test
    public void creditsTransferSendDateIsWrittenToTheSecond() {
        MemberCreditsTran tran = new MemberCreditsTran();
        // Calendar months count from zero, so 0 is the first month; 123 milliseconds are added on
        // top of whole seconds.
        tran.setSendDate(new Date(new GregorianCalendar(2020, 0, 2, 3, 4, 5).getTimeInMillis() + 123));
        // The serialized text must show the time to the second, with the extra milliseconds
        // dropped.
        assertTrue(JSON.toJSONString(tran).contains("\"sendDate\":\"2020-01-02 03:04:05\""));
    }

    private MemberFavorite favorite(Member member, String type, String targetId) {
        MemberFavorite favorite = new MemberFavorite();
        favorite.setMember(member);
        favorite.setType(type);
        favorite.setTargetId(targetId);
        return favoriteRepos.save(favorite);
    }

    @Test
    public void favouritesAreFoundAndDeletedByMember() {
        Member member = member("Alice");
        // The same target id is saved under two types and for two members, so the lookup must
        // match on member, type and target together.
        MemberFavorite goods = favorite(member, "goods", "g1");
        favorite(member, "shop", "g1");
        favorite(member("Bob"), "goods", "g1");

        assertEquals(goods, favoriteRepos.findByMemberAndTypeAndTargetId(member, "goods", "g1"));
        // Only Alice's two favourites are removed, and the method reports that count; Bob's
        // favourite remains, so the table ends with one row.
        assertEquals(2, favoriteRepos.deleteByMember(member));
        assertTrue(favoriteRepos.findByMember(member).isEmpty());
        assertEquals(1, favoriteRepos.count());
    }

    /**
     * Every invoice shares order number "O1", so the lookup by order sees both of them.
     */
    private MemberInVoice invoice(String invoiceNo, boolean deleted) {
        MemberInVoice invoice = new MemberInVoice();
        invoice.setInvoiceNo(invoiceNo);
        invoice.setOrderNo("O1");
        invoice.setIsDelete(deleted);
        return invoiceRepos.save(invoice);
    }

    @Test
    public void invoicesAreFoundByNumberAndOrder() {
        MemberInVoice live = invoice("N1", false);
        invoice("N2", true);

        assertEquals(live, invoiceRepos.findByInvoiceNoAndIsDelete("N1", false));
        // N2 exists but is marked deleted, so asking for a live N2 gives null.
        assertNull(invoiceRepos.findByInvoiceNoAndIsDelete("N2", false));
        // The order lookup takes no deleted flag and returns the deleted invoice as well.
        assertEquals(2, invoiceRepos.findByOrderNo("O1").size());
    }

    private MemberViewHis view(Member member, String type) throws InterruptedException {
        Thread.sleep(5);
        MemberViewHis view = new MemberViewHis();
        view.setMember(member);
        view.setType(type);
        return viewHisRepos.save(view);
    }

    @Test
    public void browsingHistoryIsListedFoundAndDeleted() throws InterruptedException {
        Member member = member("Alice");
        MemberViewHis older = view(member, "goods");
        MemberViewHis newer = view(member, "goods");
        view(member, "shop");

        // A page size of 1 keeps only the newest "goods" entry; the "shop" entry is filtered out
        // by type.
        assertEquals(Arrays.asList(newer), viewHisRepos
                .findByMemberAndTypeAndIsDeleteOrderByDateCreatedDesc(member, "goods", false, new PageRequest(0, 1)));
        assertEquals(member, viewHisRepos.findById(member.getId()));
        assertNull(viewHisRepos.findById(older.getId()));

        viewHisRepos.deleteById(older.getId());
        // Flushing writes the pending changes, so the query and count that follow see the removal.
        entityManager.flush();
        assertEquals(Arrays.asList(newer), viewHisRepos
                .findByMemberAndTypeAndIsDeleteOrderByDateCreatedDesc(member, "goods", false, PAGE));
        // Three entries were saved and one was removed, leaving two.
        assertEquals(2, viewHisRepos.count());
    }
}

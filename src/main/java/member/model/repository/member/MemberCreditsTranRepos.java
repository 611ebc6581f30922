/*
 * Queries credit transfer records. Each record has a sender side (sendUserId, sendName,
 * sendMobile, sendEmail), a target side (targetMemberId, targetName, targetMobile, targetEmail,
 * targetOrganizationName), a sendType code, an Integer finished flag, an isDelete flag and a
 * useScore amount. Spring Data derives most methods from their names. The long Like families
 * provide one method per combination of filters, so a caller picks the variant that matches the
 * filters it holds. The @Query methods either merge several transfer kinds into one history page
 * or return SUM(useScore) totals.
 */
package member.model.repository.member;

import java.util.Date;
import java.util.List;

import member.model.shop.MemberCreditsTran;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface MemberCreditsTranRepos extends JpaRepository<MemberCreditsTran, String>, JpaSpecificationExecutor {
	/**
	 * Returns an unpaged, unsorted list of every transfer of one sendType sent by one user.
	 */
	List<MemberCreditsTran> findBySendTypeAndSendUserId(String sendType,String sendUserId);

	List<MemberCreditsTran> findByTargetMemberId(String targetMemberId);

	/**
	 * Returns one member's received transfers, newest sendDate first; Spring Data also runs a
	 * count query to fill the page totals.
	 */
	Page<MemberCreditsTran> findByTargetMemberIdOrderBySendDateDesc(String targetMemberId, Pageable pageable);

	/**
	 * Builds one member's combined history from three kinds of row: received type '3' rows with
	 * finished = 1, received type '1' rows in any finished state, and sent type '2' or '4' rows
	 * that are finished with useScore above zero. The argument ?1 is used twice, while ?2 is
	 * matched against sendUserId. Order comes from the ORDER BY on dateCreated, because an
	 * explicit query is not parsed from the method name. For example, an unfinished type '1' row
	 * appears, but an unfinished type '2' row does not.
	 */
	@Query("SELECT m FROM MemberCreditsTran m WHERE (m.targetMemberId=?1 AND m.sendType in  ('3') AND m.finished = 1) OR (m.targetMemberId=?1 AND m.sendType in  ('1')) OR (m.sendUserId=?2 AND m.sendType in ('2','4') AND m.finished = 1 AND m.useScore > 0) ORDER BY m.dateCreated DESC")
	Page<MemberCreditsTran> findByTargetMemberIdOrSendUserIdOrderBySendDateDesc(String targetMemberId, String memberId, Pageable pageable);

	/**
	 * finished is compared by equality, so only rows holding exactly the given value are returned.
	 */
	Page<MemberCreditsTran> findByTargetMemberIdAndFinishedAndSendTypeOrderBySendDateDesc(String targetMemberId, Integer finished, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findByTargetMemberIdAndSendTypeOrderBySendDateDesc(String targetMemberId, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendUserIdAndFinishedAndSendTypeOrderBySendDateDesc(String sendUserId, Integer finished, String sendType, Pageable pageable);

	/**
	 * Returns the total useScore of the matching rows rather than the rows; SUM over no rows
	 * yields null, not zero.
	 */
	@Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.targetMemberId=?1 AND m.sendType=?2 AND m.finished=?3 ")
	Integer findByTargetMemberIdAndSendTypeAndFinished(String targetMemberId,String sendType, Integer finished);

	/**
	 * Sender-side search family. Each Like argument is bound as given, so the caller supplies any
	 * % wildcards: "%Li%" matches names containing Li, while "Li" matches only that exact name.
	 * Between covers startDate through endDate inclusive. Every variant also requires an exact
	 * sendType and sorts by sendDate, newest first.
	 */
	Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName,String sendMobile, String sendEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendEmailLikeAndSendTypeOrderBySendDateDesc(String sendName,String sendMobile, String sendEmail, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendTypeOrderBySendDateDesc(String sendName,String sendMobile, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendTypeOrderBySendDateDesc(String sendName, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendEmailLikeAndSendTypeOrderBySendDateDesc(String sendName,String sendEmail, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName, Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName, String sendEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName,String sendMobile, Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendMobileLikeAndSendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendMobile, String sendEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendMobileLikeAndSendEmailLikeAndSendTypeOrderBySendDateDesc(String sendMobile, String sendEmail, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendMobile,Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendMobileLikeAndSendTypeOrderBySendDateDesc(String sendMobile, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendEmailLikeAndSendTypeOrderBySendDateDesc( String sendEmail,String sendType, Pageable pageable);

	/**
	 * Date range plus sendType, for when no sender text filter is given.
	 */
	Page<MemberCreditsTran> findBySendDateBetweenAndSendTypeOrderBySendDateDesc(Date startDate, Date endDate, String sendType, Pageable pageable);

	Page<MemberCreditsTran> findBySendTypeOrderBySendDateDesc(String sendType, Pageable pageable);

	/**
	 * Date range across all send types.
	 */
	Page<MemberCreditsTran> findBySendDateBetweenOrderBySendDateDesc(Date startDate, Date endDate, Pageable pageable);

	/**
	 * Returns every transfer, paged, ordered only as the Pageable's sort specifies.
	 */
	Page<MemberCreditsTran> findAll(Pageable pageable);

    /**
     * Target-side search family with the same rules as the sender family, matching targetName,
     * targetMobile and targetEmail with wildcards supplied by the caller.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName,String targetMobile, String targetEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndTargetEmailLikeAndSendTypeOrderBySendDateDesc(String targetName,String targetMobile, String targetEmail, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndSendTypeOrderBySendDateDesc(String targetName, String targetMobile, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndSendTypeOrderBySendDateDesc(String targetName, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndTargetEmailLikeAndSendTypeOrderBySendDateDesc(String targetName, String targetEmail, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, String targetEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, String targetMobile, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetMobileLikeAndTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetMobile, String targetEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetMobileLikeAndTargetEmailLikeAndSendTypeOrderBySendDateDesc(String targetMobile, String targetEmail, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetMobile, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetMobileLikeAndSendTypeOrderBySendDateDesc(String targetMobile, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetEmail, Date startDate, Date endDate, String sendType, Pageable pageable);

    Page<MemberCreditsTran> findByTargetEmailLikeAndSendTypeOrderBySendDateDesc(String targetEmail,String sendType, Pageable pageable);

    /**
     * Organization family: these methods filter on a targetOrganizationName Like and the isDelete
     * flag, and only the Pageable controls order because no OrderBy appears in the names.
     */
    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndSendTypeAndIsDeleteAndSendDateBetween(String targetOrganizationName,String sendType,Boolean isDelete,Date sendDateStart,Date sendDateEnd,Pageable pageable);

    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndSendTypeAndIsDelete(String targetOrganizationName,String sendType,Boolean isDelete,Pageable pageable);

    /**
     * SendTypeBetween compares type codes as strings, inclusive at both ends. With "2" and "4" the
     * range accepts "2", "3", "4" and also "25", while "10" sorts below "2" and is left out.
     */
    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndIsDeleteAndSendTypeBetweenAndSendDateBetween(String targetOrganizationName,Boolean isDelete,String sendTypeFrom,String sendTypeTo,Date sendDateStart,Date sendDateEnd,Pageable pageable);

    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndIsDeleteAndSendTypeBetween(String targetOrganizationName,Boolean isDelete,String sendTypeFrom,String sendTypeTo,Pageable pageable);

    /**
     * Same filters without the organization name condition.
     */
    Page<MemberCreditsTran> findAllBySendTypeAndIsDeleteAndSendDateBetween(String sendType,Boolean isDelete, Date sendDateStart, Date sendDateEnd,Pageable pageable);

    Page<MemberCreditsTran> findAllBySendTypeAndIsDelete(String sendType, Boolean isDelete, Pageable pageable);

    Page<MemberCreditsTran> findAllByIsDeleteAndSendTypeBetweenAndSendDateBetween(Boolean isDelete,String sendTypeFrom,String sendTypeTo, Date sendDateStart, Date sendDateEnd,Pageable pageable);

    Page<MemberCreditsTran> findAllByIsDeleteAndSendTypeBetween(Boolean isDelete,String sendTypeFrom,String sendTypeTo,  Pageable pageable);

	/**
	 * Returns the total useScore of one type received by a member in any finished state, or null
	 * when no rows match.
	 */
	@Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.targetMemberId=?1 and m.sendType=?2")
	Integer findScoreAwardByTargetMemberIdAndSendType(String targetMemberId, String sendType);

	/**
	 * Sums useScore sent by one user for a given sendType and finished value, or returns null when
	 * none match.
	 */
	@Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.sendUserId=?1 and m.sendType=?2 and m.finished=?3")
	Integer findScoreGiveBySendUserIdAndSendTypeAndFinished(String sendUserId, String sendType, Integer finished);

	/**
	 * Target-side sum keyed by sendType and finished value.
	 */
	@Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.targetMemberId=?1 and m.sendType=?2 and m.finished=?3")
	Integer findScoreGetByTargetMemberIdAndSendTypeAndFinished(String targetMemberId, String sendType, Integer finished);

	/**
	 * Sender-side sum keyed the same way; the kind of total returned depends only on the sendType
	 * passed.
	 */
	@Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.sendUserId=?1 and m.sendType=?2 and m.finished=?3")
	Integer findScoreConsumeBySendUserIdAndSendTypeAndFinished(String sendUserId, String sendType, Integer finished);

	/**
	 * Returns an unpaged list of rows with the given type, deletion flag and finished value, in no
	 * defined order.
	 */
	List<MemberCreditsTran> findBySendTypeAndIsDeleteAndFinished(String sendType, Boolean isDelete, Integer finished);

	/**
	 * Same filters limited to an inclusive sendDate range, newest sendDate first.
	 */
	List<MemberCreditsTran> findBySendTypeAndIsDeleteAndFinishedAndSendDateBetweenOrderBySendDateDesc(String sendType, Boolean isDelete, Integer finished, Date sendDateStart, Date sendDateEnd);

	/**
	 * Filters on sendDate at or before sendDateEnd but orders by dateCreated, so the list follows
	 * creation time rather than send time.
	 */
	List<MemberCreditsTran> findBySendTypeAndIsDeleteAndFinishedAndSendDateLessThanEqualOrderByDateCreatedDesc( String sendType, Boolean isDelete,
		 Integer finished, Date sendDateEnd);

	/**
	 * Both Integer flags are matched exactly, together with sendType.
	 */
	List<MemberCreditsTran> findBySendTypeAndIsSendSmsAndIsSendEmail(String sendType, Integer isSendSms, Integer isSendEmail);

	/**
	 * Returns an unpaged list of a member's received transfers of one type, filtered by isDelete.
	 */
	List<MemberCreditsTran> findByTargetMemberIdAndSendTypeAndIsDelete(String targetMemberId,String sendType,boolean isDelete);
}

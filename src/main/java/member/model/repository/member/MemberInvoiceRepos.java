/*
 * Looks up member invoice records by invoice number, id list or order number, and offers criteria
 * queries through JpaSpecificationExecutor.
 */
package member.model.repository.member;

import java.util.List;

import member.model.shop.MemberInVoice;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MemberInvoiceRepos extends JpaRepository<MemberInVoice, String>, JpaSpecificationExecutor {

	/**
	 * Single result: this throws if several rows share the invoice number and flag, and returns
	 * null if none do.
	 */
	MemberInVoice findByInvoiceNoAndIsDelete(String invoiceNo,Boolean isDelete);

	List<MemberInVoice> findByIdIn(List<String> ids);

	List<MemberInVoice> findByOrderNo(String orderNo);
}

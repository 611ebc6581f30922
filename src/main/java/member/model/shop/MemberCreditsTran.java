/*
 * Records one credit transfer from a sender to a receiving member as a member_credits_tran row.
 * Each row holds both parties' identity and contact data, the amount moved, each side's balance
 * after the transfer, notification flags and a completion flag. Lombok generates the accessors,
 * the no-argument constructor that JPA requires, a constructor taking every field including id,
 * and equals/hashCode that also consult BaseDomain. The hand-written constructor fills every
 * column except the key, which Hibernate assigns when the entity is first persisted. Lombok does
 * not generate toString because this class declares its own.
 */
package member.model.shop;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

/**
 * @description 会员转账实体类
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@Entity
@Table(name = "member_credits_tran")
public class MemberCreditsTran extends BaseDomain implements Serializable{




    /**
     * 发送方类型: 1:组织
     */
    public static final String SEND_TYPE_ORG="1";

    /**
     * Hibernate's uuid2 strategy produces a 36-character hyphenated UUID string, so the column
     * length matches it exactly. The 22-argument constructor leaves this field null so that the
     * generator fills it on persist.
     */
    @Id
    @GenericGenerator(name = "PKUUID",strategy="uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    /**
     * 发送方类型: 1:组织
     */
    @Column(name = "send_type")
    private String sendType;

    /**
     * 发送人ID
     */
    @Column(name = "send_user_Id")
    private String sendUserId;

    /**
     * 发送人名稱
     */
    @Column(name = "send_name")
    private String sendName;

    /**
     * 发送人组织id
     */
    @Column(name = "send_organization_id")
    private String sendOrganizationId;

    /**
     * 发送人组织名称
     */
    @Column(name = "send_organization_name")
    private String sendOrganizationName;

    /**
     * 发送人手机号
     */
    @Column(name = "send_mobile")
    private String sendMobile;

    /**
     * 发送人邮箱
     */
    @Column(name = "send_email")
    private String sendEmail;

    /**
     * 使用积分
     */
    @Column(name = "use_score")
    private BigDecimal useScore;

    /**
     * 转账后剩余积分
     */
    @Column(name = "send_user_left_score")
    private BigDecimal sendUserLeftScore;

    /**
     * 接收人剩余积分
     */
    @Column(name = "target_user_left_score")
    private BigDecimal targetUserLeftScore;

    /**
     * 接收人id
     */
    @Column(name = "target_member_id")
    private String targetMemberId;

    /**
     * 接收人名称
     */
    @Column(name = "target_name")
    private String targetName;

    /**
     * 接收人组织id
     */
    @Column(name = "target_organization_id")
    private String targetOrganizationId;

    /**
     * 接收人组织名称
     */
    @Column(name = "target_organization_name")
    private String targetOrganizationName;

    /**
     * 接收人手机号
     */
    @Column(name = "target_mobile")
    private String targetMobile;

    /**
     * 接收人邮箱
     */
    @Column(name = "target_email")
    private String targetEmail;


    /**
     * 是否发送短信
     */
    @Column(name = "is_send_sms")
    private Integer isSendSms;

    /**
     * 是否发送邮件
     */
    @Column(name = "is_send_email")
    private Integer isSendEmail;

    /**
     * 描述
     */
    @Column(name = "description")
    private String description;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 完成标志
     */
    @Column(name = "finished")
    private Integer finished;

    /**
     * 发送时间
     */
    @Column(name = "send_date")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date sendDate;



    /**
     * Arguments are positional, and many adjacent ones share the types String or BigDecimal, so
     * swapping two of them still compiles and silently stores values in the wrong columns. Both
     * balances are stored as given and are not computed from useScore here. For a sender holding
     * 100 who moves 30, the caller must pass 30, 70 and the receiver's new balance itself.
     */
    public  MemberCreditsTran(String sendType,String sendUserId,String sendName,String sendOrganizationId,
                        String sendOrganizationName,String sendMobile,String sendEmail,BigDecimal useScore,
                        BigDecimal sendUserLeftScore,BigDecimal targetUserLeftScore,String targetMemberId,
                        String targetName,String targetOrganizationId,String targetOrganizationName,
                        String targetMobile,String targetEmail, Integer isSendSms,
                        Integer isSendEmail,String description,String remark,Integer finished,Date sendDate){
                  // sendType is a string code, and SEND_TYPE_ORG holds the value "1" that marks an
                  // organization as the sender.
                  this.sendType=sendType;
                  this.sendUserId=sendUserId;
                  this.sendName=sendName;
                  this.sendOrganizationId=sendOrganizationId;
                  this.sendOrganizationName=sendOrganizationName;
                  this.sendMobile=sendMobile;
                  this.sendEmail=sendEmail;
                  // BigDecimal keeps exact decimal amounts, and no scale, sign or null check is
                  // applied to any of the three amounts.
                  this.useScore=useScore;
                  this.sendUserLeftScore=sendUserLeftScore;
                  this.targetUserLeftScore=targetUserLeftScore;
                  this.targetMemberId=targetMemberId;
                  this.targetName=targetName;
                  this.targetOrganizationId=targetOrganizationId;
                  this.targetOrganizationName=targetOrganizationName;
                  this.targetMobile=targetMobile;
                  this.targetEmail=targetEmail;
                  // Both notification flags are Integer, so null is accepted and is stored as a
                  // null column value.
                  this.isSendSms=isSendSms;
                  this.isSendEmail=isSendEmail;
                  this.description=description;
                  this.remark=remark;
                  // finished is also a nullable Integer, and no value range is enforced here.
                  this.finished=finished;
                  // The caller's Date object is stored directly rather than copied, so mutating it
                  // afterwards also changes this entity's sendDate. The JSONField pattern affects
                  // only fastjson output, not the stored column.
                  this.sendDate=sendDate;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers, flags and the date are not,
        // so a null string prints as 'null'. Phone numbers and email addresses appear in the
        // output.
        return "MemberCreditsTran{" +
                "id='" + id + '\'' +
                ", sendType='" + sendType + '\'' +
                ", sendUserId='" + sendUserId + '\'' +
                ", sendName='" + sendName + '\'' +
                ", sendOrganizationId='" + sendOrganizationId + '\'' +
                ", sendOrganizationName='" + sendOrganizationName + '\'' +
                ", sendMobile='" + sendMobile + '\'' +
                ", sendEmail='" + sendEmail + '\'' +
                ", useScore=" + useScore +
                ", sendUserLeftScore=" + sendUserLeftScore +
                ", targetUserLeftScore=" + targetUserLeftScore +
                ", targetMemberId='" + targetMemberId + '\'' +
                ", targetName='" + targetName + '\'' +
                ", targetOrganizationId='" + targetOrganizationId + '\'' +
                ", targetOrganizationName='" + targetOrganizationName + '\'' +
                ", targetMobile='" + targetMobile + '\'' +
                ", targetEmail='" + targetEmail + '\'' +
                ", isSendSms=" + isSendSms +
                ", isSendEmail=" + isSendEmail +
                ", description='" + description + '\'' +
                ", remark='" + remark + '\'' +
                ", finished=" + finished +
                ", sendDate=" + sendDate +
                '}';
    }
}

/*
 * Defines a persisted permission entity with a UUID key, a code, a description and a display
 * order. It is linked many-to-many to MemberManageMenu rows through a join table. Equality,
 * hashing and text output are all derived from the five properties, including the linked menu
 * list. The canEqual pattern lets subclasses opt out of being equal to this class.
 */
package member.model.menu;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class MemberMenuPermission extends BaseDomain {

    /**
     * Hibernate's uuid2 generator assigns this 36-character string on insert.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;
    //标识码
    private String permissionCode;
    //标识码描述
    private String permissionDescription;
    //显示顺序
    private Integer showIndex;

    /**
     * This side owns the link: each row of Member_menu_permission_menu pairs permission_id with
     * this entity's id and menu_id with a menu's id. A many-to-many list loads lazily by default.
     */
    @ManyToMany
    @JoinTable(name = "Member_menu_permission_menu", joinColumns = @JoinColumn(name = "permission_id", referencedColumnName = "id")
            , inverseJoinColumns = @JoinColumn(name = "menu_id", referencedColumnName = "id"))
    private List<MemberManageMenu> memberMenus;

    public String getId() {
        return id;
    }

    public String getPermissionCode() {
        return permissionCode;
    }

    public String getPermissionDescription() {
        return permissionDescription;
    }

    public Integer getShowIndex() {
        return showIndex;
    }

    public List<MemberManageMenu> getMemberMenus() {
        return memberMenus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
    }

    public void setPermissionDescription(String permissionDescription) {
        this.permissionDescription = permissionDescription;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }

    public void setMemberMenus(List<MemberManageMenu> memberMenus) {
        this.memberMenus = memberMenus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MemberMenuPermission)) return false;
        MemberMenuPermission other = (MemberMenuPermission) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse, which keeps equals symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$permissionCode = this.getPermissionCode();
        Object other$permissionCode = other.getPermissionCode();
        if (this$permissionCode == null ? other$permissionCode != null : !this$permissionCode.equals(other$permissionCode))
            return false;
        Object this$permissionDescription = this.getPermissionDescription();
        Object other$permissionDescription = other.getPermissionDescription();
        if (this$permissionDescription == null ? other$permissionDescription != null : !this$permissionDescription.equals(other$permissionDescription))
            return false;
        Object this$showIndex = this.getShowIndex();
        Object other$showIndex = other.getShowIndex();
        if (this$showIndex == null ? other$showIndex != null : !this$showIndex.equals(other$showIndex)) return false;
        // List equality compares the menus element by element in order, so the same menus in a
        // different order make two permissions unequal.
        Object this$memberMenus = this.getMemberMenus();
        Object other$memberMenus = other.getMemberMenus();
        if (this$memberMenus == null ? other$memberMenus != null : !this$memberMenus.equals(other$memberMenus))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MemberMenuPermission;
    }

    @Override
    public int hashCode() {
        // Each of the five values is folded into the result by multiplying by 59 and adding its
        // hash, or 43 for null; with every value null the result is 1244954382. The hash changes
        // whenever any value changes, including the menu list.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $permissionCode = this.getPermissionCode();
        result = result * PRIME + ($permissionCode == null ? 43 : $permissionCode.hashCode());
        Object $permissionDescription = this.getPermissionDescription();
        result = result * PRIME + ($permissionDescription == null ? 43 : $permissionDescription.hashCode());
        Object $showIndex = this.getShowIndex();
        result = result * PRIME + ($showIndex == null ? 43 : $showIndex.hashCode());
        Object $memberMenus = this.getMemberMenus();
        result = result * PRIME + ($memberMenus == null ? 43 : $memberMenus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the menu list, so printing a permission calls toString on every linked menu.
        return "MemberMenuPermission(id=" + this.getId() + ", permissionCode=" + this.getPermissionCode() + ", permissionDescription=" + this.getPermissionDescription() + ", showIndex=" + this.getShowIndex() + ", memberMenus=" + this.getMemberMenus() + ")";
    }
}

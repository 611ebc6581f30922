/*
 * Maps social login identities to users. It finds CoreUserSocial rows by id or openid and reads
 * single columns through JPQL.
 */
package member.model.repository.core;

import member.model.core.CoreUserSocial;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Component;

/**
 * @ClassName: CoreUserSocialRepos
 */
@Component
public interface CoreUserSocialRepos extends JpaRepository<CoreUserSocial, String> {


	public CoreUserSocial findById(String id);

	public CoreUserSocial findByOpenidAndChannelCodeAndIsDelete(String openid,String channelCode, boolean isDelete);

	public CoreUserSocial findByOpenid(String openid);

	/**
	 * Returns just the user id, or null when no row has this openid. Two rows sharing the openid
	 * make the call fail.
	 */
	@Query("select t.userId from CoreUserSocial t where t.openid = ?1")
    public String findUserIdByOpenid(String openid);

	@Query("select t.openid from CoreUserSocial t where t.userId = ?1 and t.type = ?2")
	public String findOpenidByUserIdAndType(String userId, String type);
}

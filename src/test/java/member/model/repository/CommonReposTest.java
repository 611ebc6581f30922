/*
 * Checks the region and IP range repositories. Entities compare by object identity, since Lombok's
 * callSuper equals reaches Object.equals through BaseDomain, so each assertEquals passes only when
 * a finder returns the very instance held in the test transaction's persistence context.
 */
package member.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import member.model.common.Address;
import member.model.common.IpAddress;
import member.model.repository.common.AddressRepos;
import member.model.repository.common.IpAddressRepos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The JPA test slice runs each test in a transaction that is rolled back afterwards, so rows never
 * carry over between tests.
 */
@RunWith(SpringRunner.class)
@DataJpaTest
public class CommonReposTest {

    @Autowired
    private AddressRepos addressRepos;
    @Autowired
    private IpAddressRepos ipAddressRepos;

    /**
     * With a caller-assigned id, Spring Data's save merges instead of persisting and returns a
     * managed copy; returning that copy, not the argument, is what keeps the identity-based
     * comparisons passing.
     */
    private Address address(String id, String levelType, String firstchar, Address parent) {
        Address address = new Address();
        address.setId(id);
        address.setLevelType(levelType);
        address.setFirstchar(firstchar);
        address.setCityCode(id + "c");
        address.setParent(parent);
        return addressRepos.save(address);
    }

    @Test
    public void regionsAreFoundByParentLevelInitialAndCityCode() {
        // Tianjin is saved before Beijing so that ordering by id is really tested: "110000" sorts
        // before "120000", giving Beijing then Tianjin.
        Address country = address("100000", "0", "Z", null);
        Address tianjin = address("120000", "1", "T", country);
        Address beijing = address("110000", "1", "B", country);

        assertEquals(Arrays.asList(beijing, tianjin), addressRepos.findByParentOrderById(country));
        assertEquals(Long.valueOf(2), addressRepos.countByParent(country));
        assertEquals(Long.valueOf(0), addressRepos.countByParent(beijing));
        // Both provinces have level "1", but only Tianjin has initial "T"; the country has level
        // "0".
        assertEquals(Arrays.asList(tianjin), addressRepos.findByLevelTypeAndFirstchar("1", "T"));
        assertEquals(beijing, addressRepos.findByCityCode("110000c"));
    }

    @Test
    public void anIpNumberGivesTheRangeThatHoldsIt() {
        IpAddress range = new IpAddress();
        range.setStartNum(10L);
        range.setEndNum(20L);
        range.setCode("BJ");
        ipAddressRepos.save(range);

        // Both bounds count: 10 and 20 each find the range, while 9 and 21 find nothing.
        assertEquals(range, ipAddressRepos.findByIPL(10L));
        assertEquals(range, ipAddressRepos.findByIPL(20L));
        assertEquals("BJ", ipAddressRepos.findCodeByIPL(15L));
        assertNull(ipAddressRepos.findByIPL(21L));
        assertNull(ipAddressRepos.findCodeByIPL(9L));
    }
}

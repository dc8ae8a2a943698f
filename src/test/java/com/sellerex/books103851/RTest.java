/*
 * Reads every static int field of each nested class of R by reflection, and requires each class's
 * values to share their upper 16 bits and never repeat.
 */
package com.sellerex.books103851;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsShareTheirClassTypeAndAreUnique() throws Exception {
        // Shared across all nested classes, so duplicates between classes fail too.
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getName(), fields.length > 0);
            // Unsigned shift keeps the upper 16 bits, so 0x7F020001 gives 0x7F02.
            int top = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), top, id >>> 16);
                assertTrue(field.getName(), seen.add(id));
            }
        }
    }
}

/*
 * Checks that the DSL writes into the caller's own builder: a value set through it shows in that
 * builder and in the message it builds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import org.junit.Test;

import unnamed.ByteStringStoreOuterClass.ByteStringStore;

public class ByteStringStoreDslTest {

    @Test
    public void buildsStoreWithValueSetThroughCallersBuilder() {
        ByteStringStore.Builder builder = ByteStringStore.newBuilder();
        ByteStringStoreDsl dsl = ByteStringStoreDsl.Companion.create(builder);
        ByteString value = ByteString.copyFromUtf8("abc");
        dsl.setValue(value);
        assertEquals(value, builder.getValue());
        assertEquals(value, dsl.build().getValue());
    }
}

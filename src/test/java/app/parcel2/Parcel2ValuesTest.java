/*
 * Checks that reading through TypedParcelCreator fails with an unchecked exception when the parcel
 * holds an unknown name, a null name or an unknown int code. ParcelTestSupport.read writes the
 * parcel with the given lambda and then hands it to the creator.
 */
package app.parcel2;

import static app.parcel.ParcelTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Parcel2ValuesTest {
    @Test
    public void unknownNamesAndCodesFailUnchecked() {
        for (int type : new int[]{2, 4, 6}) {
            RuntimeException e = assertThrows(RuntimeException.class, () -> read(new TypedParcelCreator(type), p -> p.writeString("bogus")));
            // The cause's class must extend Exception directly, so a checked failure is wrapped
            // rather than thrown as it is.
            assertEquals(Exception.class, e.getCause().getClass().getSuperclass());
        }
        assertThrows(RuntimeException.class, () -> read(new TypedParcelCreator(0), p -> p.writeString(null)));
        assertThrows(RuntimeException.class, () -> read(new TypedParcelCreator(18), p -> p.writeInt(12345)));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read(new TypedParcelCreator(22), p -> p.writeInt(12345)));
        assertSame(CodeValueException.class, e.getCause().getClass());
    }
}

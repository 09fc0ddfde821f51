/*
 * Exercises small library classes directly: the sorted long-keyed map, the byte-rope iterator, the
 * log-request encoder, a binder proxy's parcel layout, a task queue's drain and a file-copy
 * continuation. Each check builds its input by hand and compares the exact output, so the checks
 * fix order and wire format.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void sparseMapKeepsKeysSortedThroughInsertsAndGrowth() {
        SparseLongMap map = new SparseLongMap();
        // Each even key from 40 down to 2 sorts ahead of every key already stored, so each insert
        // shifts the others; the odd keys from 41 to 59 then append, forcing growth.
        for (long key = 40; key >= 2; key -= 2) {
            map.put(key, key * 10);
        }
        for (long key = 41; key <= 59; key += 2) {
            map.put(key, key * 10);
        }
        assertEquals(400L, map.get(40));
        assertEquals(590L, map.get(59));
        assertEquals(-1L, map.get(3));
        String text = map.toString();
        assertTrue(text, text.startsWith("{2=20, 4=40, 6=60,") && text.endsWith("40=400, 41=410, 43=430, 45=450, 47=470, 49=490, 51=510, 53=530, 55=550, 57=570, 59=590}"));
        // Key 1 maps to the map itself, and toString prints "(this Map)" instead of recursing.
        map.insert(1, map);
        assertTrue(map.toString().startsWith("{1=(this Map), 2=20,"));
    }

    @Test
    public void ropeIteratorGivesEveryByteInOrder() {
        // The rope is built from the leaves {1,2}, {3} and {4,5} and nested on the left, so
        // iteration must cross both levels in order.
        RopeBytes rope = new RopeBytes(new RopeBytes(new LeafBytes(new byte[]{1, 2}), new LeafBytes(new byte[]{3})), new LeafBytes(new byte[]{4, 5}));
        ConcatByteIterator iterator = new ConcatByteIterator(rope);
        for (byte expected = 1; expected <= 5; expected++) {
            assertEquals(expected, iterator.nextByte());
        }
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::nextByte);
        assertNotNull(ProtoSettings.newBuilder());
    }

    @Test
    public void encoderProxyRunnableAndContinuationDoTheirWork() throws Exception {
        LogBatchImpl batch = new LogBatchImpl();
        batch.requests.add("request");
        final ArrayList<Object> seen = new ArrayList<>();
        // The proxy context records each field name and value it receives and returns itself so
        // that calls can chain.
        LogRequestEncoder.INSTANCE.encode(batch, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ObjectEncoderContext.class}, (context, method, args) -> {
            seen.add(((FieldDescriptor) args[0]).getName());
            seen.add(args[1]);
            return context;
        }));
        assertEquals(Arrays.asList("logRequest", batch.requests), seen);

        seen.clear();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("remote.Service");
                seen.add(code);
                seen.add(data.readString());
                if (code == 3) {
                    seen.add(data.readString());
                    seen.add(data.readInt());
                    seen.add(data.readBundle().getString("key"));
                }
                return true;
            }
        };
        RemoteServiceProxy proxy = new RemoteServiceProxy(binder, "remote.Service", 0);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        proxy.sendBundle("name", bundle, "id");
        proxy.unregister("id");
        // In wire order, sendBundle is code 3 with the name, the id, an int 1 and the bundle, and
        // unregister is code 2 with the id.
        assertEquals(Arrays.asList(3, "name", "id", 1, "value", 2, "id"), seen);

        TaskQueue queue = new TaskQueue();
        // With scheduled already set and one task queued, the run must empty the queue and clear
        // the flag.
        queue.scheduled.set(true);
        queue.tasks.add(new TaskRunnable(new TaskQueue(), 4));
        new TaskRunnable(queue, 4).run();
        assertFalse(queue.scheduled.get());
        assertTrue(queue.tasks.isEmpty());

        FileStreamContinuation continuation = new FileStreamContinuation(null);
        continuation.output = new FileOutputStream(File.createTempFile("copy", null));
        continuation.offset = 7;
        // invokeSuspend returns the offset set above, 7, and keeps the resumed value in result.
        assertEquals(7L, continuation.invokeSuspend("resumed"));
        assertEquals("resumed", continuation.result);
    }
}

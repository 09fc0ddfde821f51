// Stands in for Firebase encoders' ObjectEncoderContext, which the encoder's caller hands in.
package unnamed;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext add(FieldKey field, Object value) throws IOException;
}

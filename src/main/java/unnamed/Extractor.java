/*
 * Declares the calls a media extractor takes: set an output, sniff and read input, seek, and
 * release.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public interface Extractor {
  default Extractor withDefaults() {
    // Returns this unchanged unless an implementation overrides it.
    return this;
  }

  void setOutput(ExtractorOutput output);

  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

  boolean sniff(ExtractorInput input) throws IOException;

  void seek(long position, long timeUs);

  void release();
}

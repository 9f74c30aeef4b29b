/*
 * Wraps a ByteStringStore builder so callers set its value through a small DSL, then build the
 * finished message.
 */
package unnamed

import com.google.protobuf.ByteString
import unnamed.ByteStringStoreOuterClass.ByteStringStore

class ByteStringStoreDsl private constructor(
  private val builder: ByteStringStore.Builder,
) {

  fun build(): ByteStringStore = builder.build()

  fun setValue(value: ByteString) {
    builder.setValue(value)
  }

  companion object {
    /**
     * The builder is passed by reference, so setValue also changes the caller's builder.
     */
    fun create(builder: ByteStringStore.Builder): ByteStringStoreDsl {
      return ByteStringStoreDsl(builder)
    }
  }
}

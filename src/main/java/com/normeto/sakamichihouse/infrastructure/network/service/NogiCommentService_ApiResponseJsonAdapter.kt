/*
 * Converts ApiResponse to and from its JSON object form for Moshi. fromJson walks the object's
 * fields once, maps each name to an index through options, and hands the value to countAdapter or
 * dataAdapter. ApiResponse is only built after endObject, so both fields must have appeared
 * somewhere in the object. toJson writes the same two names back in a fixed order.
 */
package com.normeto.sakamichihouse.infrastructure.network.service

import com.normeto.sakamichihouse.infrastructure.network.service.NogiCommentService.ApiResponse
import com.normeto.sakamichihouse.infrastructure.network.service.NogiCommentService.DataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NogiCommentService_ApiResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiResponse>() {
    /**
     * The order of names here sets the indices matched in fromJson: count is 0 and data is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data")
  private val countAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "count")

  /**
   * The list adapter parses each element of data with the DataResponse adapter obtained from the
   * same Moshi instance.
   */
  private val dataAdapter: JsonAdapter<List<DataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataResponse::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): ApiResponse {
    var count: String? = null
    var data: List<DataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once rather than treated as absent; if a name
        // repeats, the last value overwrites the earlier one.
        0 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // skipped, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and the throw reports which field was
    // missing.
    return ApiResponse(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(NogiCommentService.ApiResponse)"

  override fun toJson(writer: JsonWriter, value_: ApiResponse?) {
    // Null is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

/*
 * Converts NogiScheduleServiceImpl.ApiResponse to and from JSON for Moshi, which finds this class
 * through the @JsonClass annotation. fromJson reads count and data in any order, delegates the
 * data array to the DataResponse adapter and skips unknown keys. toJson writes both fields back in
 * a fixed order.
 */
package com.normeto.sakamichihouse.infrastructure.network.service.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NogiScheduleServiceImpl_ApiResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NogiScheduleServiceImpl.ApiResponse>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NogiScheduleServiceImpl.ApiResponse").append(')') 
    }


  /**
   * The index of each name here is the branch number used in fromJson, so reordering this list
   * requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data")

  private val countAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "count")

  private val dataAdapter: JsonAdapter<List<NogiScheduleServiceImpl.DataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NogiScheduleServiceImpl.DataResponse::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): NogiScheduleServiceImpl.ApiResponse {
    var count: String? = null
    var data_: List<NogiScheduleServiceImpl.DataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // An explicit JSON null fails here, while an absent key fails later as a missing property.
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // count is checked before data, so an empty object reports count as missing.
    return NogiScheduleServiceImpl.ApiResponse(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NogiScheduleServiceImpl.ApiResponse?) {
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

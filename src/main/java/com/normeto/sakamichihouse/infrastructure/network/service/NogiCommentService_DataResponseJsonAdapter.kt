/*
 * Converts DataResponse to and from JSON for Moshi, following the same pattern as the ApiResponse
 * adapter. All five fields are strings, so one String adapter reads and writes every one of them.
 * fromJson gathers values into nullable locals in whatever order the keys arrive and skips unknown
 * keys. It builds DataResponse only after the object closes, which makes all five keys mandatory.
 * toJson emits the fields in a fixed order, so round-tripping can change key order but not
 * content.
 */
package com.normeto.sakamichihouse.infrastructure.network.service

import com.normeto.sakamichihouse.infrastructure.network.service.NogiCommentService.DataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NogiCommentService_DataResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DataResponse>() {
    /**
     * Position in this list gives the index used in fromJson: kijicode 0, code 1, body 2, comment1
     * 3, date 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kijicode", "code", "body",
            "comment1", "date")
  /**
   * A single String adapter is shared because every field has the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kijicode")

  override fun fromJson(reader: JsonReader): DataResponse {
    var kijicode: String? = null
    var code: String? = null
    var body: String? = null
    var comment1: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Moshi's String reading also accepts a JSON number and returns its text, so a numeric
        // code of 15 arrives as "15"; only JSON null is refused here.
        0 -> kijicode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kijicode",
            "kijicode", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        3 -> comment1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment1",
            "comment1", reader)
        4 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is required; the first one found missing throws, naming that field, and no
    // partial DataResponse is returned.
    return DataResponse(
        kijicode = kijicode ?: throw Util.missingProperty("kijicode", "kijicode", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        comment1 = comment1 ?: throw Util.missingProperty("comment1", "comment1", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(NogiCommentService.DataResponse)"

  override fun toJson(writer: JsonWriter, value_: DataResponse?) {
    // Writing a null DataResponse is refused; callers that need null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kijicode")
    stringAdapter.toJson(writer, value_.kijicode)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("comment1")
    stringAdapter.toJson(writer, value_.comment1)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}

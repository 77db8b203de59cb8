/*
 * Converts NogiScheduleServiceImpl.DataResponse, one element of the schedule data array, to and
 * from JSON for Moshi. fromJson collects nine fields into local nullable variables as their keys
 * appear, in any order, and skips unknown keys. It then builds the object only if every field was
 * present and non-null. toJson writes the fields back in declaration order using the snake_case
 * key names.
 */
package com.normeto.sakamichihouse.infrastructure.network.service.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NogiScheduleServiceImpl_DataResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NogiScheduleServiceImpl.DataResponse>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NogiScheduleServiceImpl.DataResponse").append(')') 
    }


  /**
   * Positions 0 to 8 must match the branches in fromJson. For example, the key start_time selects
   * index 4 and fills startTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "text", "date",
      "start_time", "end_time", "cate", "link", "arti_code")

  /**
   * One String adapter is shared by all eight string fields, since they need no per-field
   * qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * arti_code is read as a list of string lists; each inner list is later flattened into Schedule
   * tags.
   */
  private val artiCodeAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "artiCode")

  public override fun fromJson(reader: JsonReader): NogiScheduleServiceImpl.DataResponse {
    var code: String? = null
    var title: String? = null
    var text: String? = null
    var date: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var cate: String? = null
    var link: String? = null
    var artiCode: List<List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats overwrites its earlier value. A null value for any known key throws at
      // once, naming both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        4 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "start_time", reader)
        5 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "end_time", reader)
        6 -> cate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cate", "cate",
            reader)
        7 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        8 -> artiCode = artiCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artiCode",
            "arti_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in declaration order. An empty object therefore reports code
    // first, and an entry lacking only arti_code reports artiCode.
    return NogiScheduleServiceImpl.DataResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        cate = cate ?: throw Util.missingProperty("cate", "cate", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        artiCode = artiCode ?: throw Util.missingProperty("artiCode", "arti_code", reader)
    )
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe(). Otherwise all nine keys are
   * written every time, including empty strings.
   */
  override fun toJson(writer: JsonWriter, value_: NogiScheduleServiceImpl.DataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("cate")
    stringAdapter.toJson(writer, value_.cate)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("arti_code")
    artiCodeAdapter.toJson(writer, value_.artiCode)
    writer.endObject()
  }
}

/*
 * Turns the Android TopicsManager callback into a suspending call: e builds a platform
 * GetTopicsRequest, waits for getTopics inside a cancellable coroutine, and copies each returned
 * topic's id, taxonomy version and model version into a TopicsResponse.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import i0.i_2
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsProvider(mTopicsManager: TopicsManager) : l1.b_2() {
  protected val topicsManager: TopicsManager = mTopicsManager

  override suspend fun e(topicsRequest: TopicsRequest): TopicsResponse =
      fetchTopics(topicsRequest)

  /**
   * Open so subclasses can set further request options; the base version copies only the SDK name.
   */
  open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
    return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
  }

  private suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResponse {
    val request = buildRequest(topicsRequest)
    val response =
        suspendCancellableCoroutine<GetTopicsResponse> { cont ->
          topicsManager.getTopics(request, n.a_2(8), i_2(cont))
        }
    val topics = ArrayList<TopicInfo>()
    for (topic in response.topics) {
      val taxonomyVersion = topic.taxonomyVersion
      val modelVersion = topic.modelVersion
      val topicId = topic.topicId
      topics.add(TopicInfo(topicId, taxonomyVersion, modelVersion))
    }
    return TopicsResponse(topics)
  }
}

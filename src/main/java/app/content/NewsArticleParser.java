/*
 * As a coroutine body, each instance binds one News item and one AnalyticsHolder; create copies
 * both into a new instance, and invoke starts it. invokeSuspend loads the item's page, chooses the
 * article element by the holder's source kind, and converts it with HtmlParser.toBlock. The
 * returned list has a header block followed by at most one body block. Nothing in invokeSuspend
 * suspends: the page load runs on the calling thread, and any failure propagates out.
 */
package app.content;

import android.view.View;

import blocks.BlockType;
import blocks.ContentBlock;
import blocks.SourceType;
import kotlin.collections.CollectionsKt;
import com.normeto.sakamichihouse.domain.model.News;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import parsing.HtmlParser;
import web.AnalyticsHolder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Fetches the news page and turns its article body into content blocks, with a header block for
 * the news item first.
 */
public final class NewsArticleParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final News $news;
    /**
     * Its source field must hold a SourceType, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final AnalyticsHolder this$0;

    public NewsArticleParser(News news, AnalyticsHolder analyticsHolder, Continuation continuation) {
        super(2, continuation);
        this.$news = news;
        this.this$0 = analyticsHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsArticleParser(this.$news, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewsArticleParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The page is loaded through HtmlParser.connect(...).get() directly inside invokeSuspend,
        // with no suspension point around it.
        Document documentRef = HtmlParser.connect(this.$news.getUrl().toString())
                .get();
        // Example: with kind 1 and a page whose main.b--mn holds a div.nd--de, the result is the
        // header block followed by that div's block.
        SourceType sourceType = (SourceType) this.this$0.source;
        ArrayList arrayList;
        // Each source keeps the article body in its own container.
        switch (sourceType.kind) {
            // Kind 0 takes the first div.p-article__text; if there is none, the body list stays
            // empty and only the header is returned.
            case 0:
                ArrayList arrayList2 = new ArrayList();
                Element JsonEncoder = documentRef.select("div.p-article__text").first();
                if (JsonEncoder != null) {
                    arrayList = arrayList2;
                    ContentBlock c = HtmlParser.toBlock(JsonEncoder);
                    arrayList.add(c);
                }
                arrayList = arrayList2;
                break;
            // Kind 1 needs both a main.b--mn element and a div.nd--de inside it; if either is
            // missing, the body list stays empty.
            case 1:
                ArrayList arrayList3 = new ArrayList();
                Element JsonEncoder2 = documentRef.select("main.b--mn").first();
                if (JsonEncoder2 != null) {
                    Element JsonEncoder3 = JsonEncoder2.select("div.nd--de").first();
                    if (JsonEncoder3 != null) {
                        arrayList = arrayList3;
                        ContentBlock c = HtmlParser.toBlock(JsonEncoder3);
                        arrayList.add(c);
                    }

                }

                arrayList = arrayList3;
                break;
            // Every other kind value, including negative ones, reads the first div.article.
            default:
                ArrayList arrayList4 = new ArrayList();
                Element JsonEncoder4 = documentRef.select("div.article").first();
                if (JsonEncoder4 != null) {
                    ContentBlock block = HtmlParser.toBlock(JsonEncoder4);
                    arrayList = arrayList4;
                    arrayList.add(block);
                } else {
                    arrayList = arrayList4;
                }
                break;
        }
        // The header block comes before the body, so it is always first; View.generateViewId
        // gives it an id that no other generated view id repeats.
        return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(new ContentBlock(View.generateViewId(), BlockType.HEADER, this.$news)),
                (Iterable) arrayList);
    }
}

package com.fenmetor.livia.view.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenmetor.livia.storage.QuestionsJson
import com.fenmetor.livia.view.repositories.AnswerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class AnswerVideoCompressorWorker(context: Context, workerParams: WorkerParameters):
        Worker(context, workerParams) {
    override fun doWork(): Result {
        val mDataQuestions = inputData.getString("mDataQuestions")
        val mOutPutFilePath = inputData.getString("filePath")
        val question = QuestionsJson.fromJson(mDataQuestions!!)
        // Starts the upload on the main thread; its calls go on after this returns and report their
        // own outcome. A failure to start it asks for a retry.
        return try {
            runBlocking(Dispatchers.Main) {
                AnswerRepository.requestVideoUpload(question, mOutPutFilePath)
            }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
